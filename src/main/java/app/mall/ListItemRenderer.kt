/*
 * Renders one row of a lazy list: an integer kind fixes both the row layout and the element type
 * expected in items. The composable two-argument invoke does the rendering. The content lambda
 * wraps it, and the four-argument Function4 invoke forwards scope, index, composer and change
 * flags through that lambda back into it. Each branch casts items[index] to its own type, and
 * money is shown as whole rupees with digit grouping.
 */
package app.mall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.balance.BankBalance
import app.charts.PressableCard
import app.charts.ScreenUtils
import app.chat.ChatMessage
import app.format.DateFormatter
import app.insights.Category
import app.insights.MerchantTotal
import app.ui.screens.MerchantOfferItem
import app.ui.screens2.ChallengeProgress
import app.ui.screens2.ChangelogEntry
import app.ui.screens2.ChatBubble
import app.ui.screens2.DisplayFormattedDate
import app.ui2.ScreenComposablesK as ScreenComposables
import com.pritalia.app.data.remote.ChangelogEntryDto
import com.pritalia.app.data.remote.LeakCategoryCreep
import com.pritalia.app.data.remote.LeakDuplicate
import com.pritalia.app.data.remote.LeakFeeRow
import com.pritalia.app.data.remote.LeakSubscriptionItem
import com.pritalia.app.data.remote.MerchantOfferDto
import com.pritalia.app.data.remote.ReviewBiggestExpense
import com.pritalia.app.data.remote.ReviewCategoryDelta
import com.pritalia.app.data.remote.UserChallengeDto

/**
 * One instance serves every row of a list, since the row is picked by the index given at
 * composition. That index must lie in 0 until items.size.
 */
class ListItemRenderer(
    private val items: List<Any>,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Wraps the composable invoke as a lambda typed (LazyItemScope, Int). The four-argument invoke
     * casts this lambda to ComposableLambda and calls it, so rendering still runs with the
     * supplied composer.
     */
    private val content: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> invoke(scope, index) }

    /** The erased entry a composable lambda calls with this as its block: (scope, index, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (content as Any as ComposableLambda).invoke(p1, p2, p3 as Composer, p4 as Int)

    // Renders the row at [index]; [kind] selects which list the rows belong to.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Kinds 0 to 11 each name one element type and layout. Any other value, negative ones
        // included, falls through to the subscription branch.
        when (kind) {
            0 -> {
                // A list whose elements do not match the kind fails at this cast, and at the
                // matching cast in every other branch, with ClassCastException.
                val entry = items[index] as RankedCard
                // The first item is emphasized.
                MallModeUi.HighlightSurface(entry, emphasize = index == 0)
            }
            1 -> {
                val offer = items[index] as MerchantOfferDto
                // animateItem is an extension on LazyItemScope, so the passed scope is made the
                // receiver to build the placement-animation modifier; kinds 6 and 7 do the same.
                MerchantOfferItem(offer, with(scope) { Modifier.animateItem() })
            }
            2 -> {
                val total = items[index] as MerchantTotal
                PressableCard(modifier = Modifier.fillMaxWidth()) {
                    // %,.0f rounds to no decimals and groups digits by the default locale, so
                    // 12345.6 shows as ₹12,346 under an English locale, and a transactionCount of
                    // 4 reads 4 visits.
                    ScreenComposables.SummaryRow(
                        total.merchant,
                        "${total.transactionCount} visits",
                        "\u20B9${String.format("%,.0f", total.totalAmount)}"
                    )
                }
            }
            3 -> {
                val delta = items[index] as ReviewCategoryDelta
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)
                ) {
                    val cat = Category.fromKey(delta.category)
                    // weight(1f) gives the name only the width the amount leaves, so a long name
                    // is cut with an ellipsis instead of pushing the amount off the row.
                    Text(
                        "${cat.emoji}  ${ScreenUtils.categoryDisplayName(delta.category)}",
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Zero counts as a rise. Rises use the error colour and falls use primary. The
                    // amount is made absolute, so only the arrow shows direction: -250.4 renders
                    // as ▼ ₹250 in primary.
                    val up = delta.delta >= 0
                    val arrow = if (up) "▲" else "▼"
                    Text(
                        "$arrow \u20B9${String.format("%,.0f", kotlin.math.abs(delta.delta))}",
                        color = if (up) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1
                    )
                }
            }
            4 -> {
                val exp = items[index] as ReviewBiggestExpense
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            exp.merchant,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // Copying to a local lets the null check smart-cast it for fromKey and
                        // categoryDisplayName. With no category, the column holds only the
                        // merchant name.
                        val category = exp.category
                        if (category != null) {
                            val cat = Category.fromKey(category)
                            Text(
                                "${cat.emoji}  ${ScreenUtils.categoryDisplayName(category)}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // Outside the weighted column, the amount keeps its natural width and the
                    // merchant column shrinks around it.
                    Text(
                        "\u20B9${String.format("%,.0f", exp.amount)}",
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            5 -> {
                val item = items[index] as ChangelogEntryDto
                ChangelogEntry(item)
            }
            6 -> {
                val item = items[index] as BankBalance
                DisplayFormattedDate(item, with(scope) { Modifier.animateItem() })
            }
            7 -> {
                val challenge = items[index] as UserChallengeDto
                ChallengeProgress(challenge, with(scope) { Modifier.animateItem() })
            }
            8 -> {
                val item = items[index] as ChatMessage
                ChatBubble(item)
            }
            9 -> {
                val cat = items[index] as LeakCategoryCreep
                // Every creep row shows the same fixed subtitle. growthPct is printed with a
                // leading plus, so 18 reads +18%.
                ScreenComposables.SummaryRow(
                    ScreenUtils.categoryDisplayName(cat.category),
                    "Up 3 months running",
                    "+${cat.growthPct}%"
                )
            }
            10 -> {
                // Fee and duplicate rows both pass their dates to DateFormatter.formatDate with
                // the same first argument, so their dates look alike.
                val fee = items[index] as LeakFeeRow
                ScreenComposables.SummaryRow(
                    fee.merchant,
                    DateFormatter.formatDate(10, fee.date),
                    "\u20B9${String.format("%,.0f", fee.amountInr)}"
                )
            }
            11 -> {
                val dup = items[index] as LeakDuplicate
                ScreenComposables.SummaryRow(
                    dup.merchant,
                    "${dup.count}\u00D7 on ${DateFormatter.formatDate(10, dup.date)}",
                    "\u20B9${String.format("%,.0f", dup.wastedInr)} wasted"
                )
            }
            else -> {
                // Every kind not matched above reaches this cast, so those lists must hold
                // LeakSubscriptionItem.
                val sub = items[index] as LeakSubscriptionItem
                // The subtitle is chosen in order: a price rise wins over any tag, then the exact
                // tags NEVER and RARELY; any other tag, null included, reads as auto-detected. For
                // example, priceIncreased true with tag NEVER shows Price went up.
                ScreenComposables.SummaryRow(
                    sub.name,
                    if (sub.priceIncreased) "Price went up"
                    else if (sub.usageTag == "NEVER") "You marked this never used"
                    else if (sub.usageTag == "RARELY") "You marked this rarely used"
                    else "Auto-detected, never confirmed",
                    "\u20B9${String.format("%,.0f", sub.amountInr)}/mo"
                )
            }
        }
    }
}
