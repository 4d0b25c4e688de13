/*
 * ListItemContent draws one lazy-list row for a given index, and `kind` chooses between a loan
 * schedule row, a voucher card and a budget card. `items`, `arg` and `extra` mean different things
 * for each kind, and each branch casts them to match. The four-argument operator forwards through
 * the `content` property, which calls the composable `invoke`. Each branch first builds a change
 * mask from `scope` and `index`. It then asks the composer whether to run the row body or skip to
 * the end of the group.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.budget.BudgetRow
import app.budget.BudgetsViewModel
import app.charts.PressableCard
import app.insights.ScheduleEntry
import app.network.ComposeUtils
import app.rewards.RewardsUiState
import app.rewards.RewardsViewModel
import com.pritalia.app.data.remote.VoucherDto
import java.text.SimpleDateFormat
import java.util.Calendar

// Branch-tagged Function4 for List items { index -> ... }.
class ListItemContent(private val items: List<*>, private val arg: Any, private val extra: Any?, private val kind: Int) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * This wraps the composable invoke as a lambda value so the four-argument operator has
     * something to forward to.
     */
    private val content: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> invoke(scope, index) }

    /** The erased Function4 entry through which compiled callers run the row. */
    operator fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, index, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The row runs as a composable; its own skip checks read the current composer.
        val composer = currentComposer
        // Because the mask starts at 0, both checks below always ask the composer whether `scope`
        // and `index` changed.
        val changed = 0
        when (kind) {
            0 -> {
                var composerChanged = changed
                // If the composer reports a changed scope, the mask gains 4, otherwise 2. A
                // changed index adds 32, otherwise 16.
                if ((composerChanged and 0x6) == 0) composerChanged = composerChanged or (if (composer.changed(scope)) 4 else 2)
                if ((composerChanged and 0x30) == 0) composerChanged = composerChanged or (if (composer.changed(index)) 32 else 16)
                if (composer.shouldExecute((composerChanged and 0x93) != 0x92, composerChanged and 0x1)) {
                    val t: ScheduleEntry = items[index] as ScheduleEntry
                  // The Calendar is cloned so that `arg` itself is never shifted. The result is
                  // kept until monthIndex changes. monthIndex 1 gives the month of `arg`, and 3
                  // gives two months later.
                  val d = remember(t.monthIndex) {
                    ((arg as Calendar).clone() as Calendar).apply { add(Calendar.MONTH, t.monthIndex - 1) }
                  }
                  Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(
                      text = (extra as SimpleDateFormat).format(d.time),
                      modifier = Modifier.weight(1.2f),
                      style = MaterialTheme.typography.labelSmall,
                    )
                    // "%,.0f" rounds to a whole number and groups thousands using the default
                    // locale, so 123456.7 becomes ₹123,457 in a comma-grouping locale.
                    Text(text = "₹" + java.lang.String.format("%,.0f", t.paymentAmount), modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelSmall)
                    Text(text = "₹" + java.lang.String.format("%,.0f", t.interestComponent), modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelSmall)
                    Text(text = "₹" + java.lang.String.format("%,.0f", t.closingBalance), modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelSmall)
                  }
                } else {
                    // When the composer says to skip, the previously composed row is kept as it
                    // was.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                var composerChanged = changed
                if ((composerChanged and 0x6) == 0) composerChanged = composerChanged or (if (composer.changed(scope)) 4 else 2)
                if ((composerChanged and 0x30) == 0) composerChanged = composerChanged or (if (composer.changed(index)) 32 else 16)
                if (composer.shouldExecute((composerChanged and 0x93) != 0x92, composerChanged and 0x1)) {
                  val item = items[index] as VoucherDto
                  // A balance exactly equal to the coin cost still counts as affordable.
                  val affordable = (extra as MutableState<RewardsUiState>).value.balance >= item.coinCost
                  val redeeming = (extra as MutableState<RewardsUiState>).value.redeemingVoucherId == item.id
                  val vm = arg as RewardsViewModel
                  // Keying on both the view model and the item keeps the same callback across
                  // recompositions until either of them changes.
                  val onRedeem = remember(vm, item) { { vm.redeem(item) } }
                  // animateItem is only available inside LazyItemScope, which is why the modifier
                  // is built within `with(scope)`.
                  ComposeUtils.VoucherCard(item, affordable, redeeming, onRedeem, with(scope) { Modifier.animateItem() })
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var composerChanged = changed
                if ((composerChanged and 0x6) == 0) composerChanged = composerChanged or (if (composer.changed(scope)) 4 else 2)
                if ((composerChanged and 0x30) == 0) composerChanged = composerChanged or (if (composer.changed(index)) 32 else 16)
                if (composer.shouldExecute((composerChanged and 0x93) != 0x92, composerChanged and 0x1)) {
                  val row = items[index] as BudgetRow
                  val limit = row.limitInr
                  // A limit of zero or below gives zero progress and the outline colour. Spending
                  // 900 against 1000 gives 0.9 and tertiary, 1100 gives 1.1 and error, and exactly
                  // 800 gives 0.8, which stays primary because the test is strictly greater.
                  val progress = if (limit > 0.0) (row.spentInr / limit).toFloat() else 0f
                  val bg = when {
                    limit <= 0.0 -> MaterialTheme.colorScheme.outline
                    progress > 1f -> MaterialTheme.colorScheme.error
                    progress > 0.8f -> MaterialTheme.colorScheme.tertiary
                    else -> MaterialTheme.colorScheme.primary
                  }
                  PressableCard(modifier = Modifier.fillMaxWidth()) {
                    val budget = extra as BudgetsViewModel
                    // `arg` is passed through uncast, and only `extra` is required to be a
                    // BudgetsViewModel here.
                    BudgetRowComposable(row, progress, bg, arg, budget = budget)
                  }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
