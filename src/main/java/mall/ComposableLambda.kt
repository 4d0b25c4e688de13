/*
 * Renders one composable block whose content is chosen by an integer kind and built from a single
 * untyped captured payload. The payload's runtime type must match what its kind expects, because
 * invoke casts it without checking. Most kinds show a label or sentence taken from a payload
 * field. Others show an icon, a card, a button or a row. Kinds 24 to 28 forward to private helpers
 * that do the same kind of cast. Any kind without a branch, such as 15 or 21, falls to the last
 * branch, which casts the payload to c.i and builds a remembered click handler from it.
 */
package mall

import alerts.AlertCategory
import alerts.AlertKind
import alerts.SpendAlert
import app.insights.UtilizationAlert
import alerts.UtilizationLevel
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badges.BadgeInfo
import badges.BadgeLevel
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.remote.SubscriptionProviderInfo
import com.pritalia.app.data.remote.WalletHealthEntryDto
import debug.DebugRow
import feedback.FeedbackResult
import format.humanizeSnakeCase
import app.evrovan.GoalDashboardState
import app.evrovan.repository
import alerts.kind
import alerts.level
import app.mall.MallModeUiState
import app.mall.ViewMode
import overview.OverviewCard
import overview.OverviewState
import app.finance.Frequency
import app.quiz.model.QuizOption
import rewards.RewardsViewModel
import rewards.dismissButtonContent
import savings.SchedulePeriod
import savings.typeLabel
import app.zalvenor.ThemeMode
import spending.SpendingFilter
import app.ui.todo.TodoFilter
import toolbar.actionIconContent
import y0.*
import n1.*
import app.lambdas.*
import c.*

/** A synthesized lambda over heterogeneous captured state. */
class ComposableLambda(
    private val payload: Any?,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    private fun renderLabel() {
        // The label is held to one line, so a long category label is clipped rather than wrapped.
        Text(text = (payload as AlertCategory).label, maxLines = 1)
    }

    @Composable
    private fun renderRewardMessage() {
        // rewardCoins is nullable, and only null selects the generic acknowledgement. Any number,
        // including zero, produces the coins message, so 5 gives "You just earned 5 reward coins".
        val coins = (payload as FeedbackResult).rewardCoins
        Text(
            text = if (coins != null) "You just earned $coins reward coins \u2014 check them out on the Rewards screen."
            else "We've received it and will take a look."
        )
    }

    @Composable
    private fun renderAlertIcon() {
        // The box fills the parent's full width and height, so the passed alignment places the
        // small icon within that whole area.
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            contentAlignment = y0.b_2.e,
        ) {
            // Library icon getters, one per alert kind
            val icon = when ((payload as SpendAlert).kind) {
                AlertKind.DUPLICATE -> V3.a_2.r()
                AlertKind.PRICE_HIKE -> a.a_2.G()
                AlertKind.SPIKE -> n5.l_2.D()
                AlertKind.RECURRING_MICRO_CHARGE -> a0.a_2.u()
            }
            // The icon is drawn at 18 dp with a null content description, so it carries no spoken
            // label.
            Icon(icon, null, Modifier.size(18.dp), c0.m0_2.a.current.m)
        }
    }

    @Composable
    private fun renderBadgeLabel() {
        Text(text = (payload as BadgeLevel).label)
    }

    @Composable
    private fun renderDescription() {
        Text(text = (payload as BadgeInfo).description)
    }

    @Composable
    override fun invoke() {
        // Each branch casts payload for its own kind, so a payload of the wrong type throws
        // ClassCastException during composition.
        when (kind) {
            0 -> {
                val uiState = payload as MallModeUiState
                // The icon shows the mode the button switches to, not the current one: in map mode
                // it offers the list, and otherwise it offers the map.
                if (uiState.viewMode == ViewMode.MAP) {
                    Icon(Icons.AutoMirrored.Filled.ViewList, contentDescription = "List view")
                } else {
                    Icon(Icons.Filled.Map, contentDescription = "Map view")
                }
            }
            1 -> OverviewCard(payload as OverviewState)
            2 -> Text(
                text = "\u201C${(payload as ProductRecordEntity).name}\u201D and its saved photos on this phone will be removed. This can't be undone."
            )
            3 -> Text(
                text = "Remove \"${humanizeSnakeCase((payload as RecurringPaymentEntity).name)}\" and stop detecting it from your SMS. You can still add it back manually later."
            )
            4 -> Text(text = (payload as SpendingFilter).label)
            5 -> {
                // The name is lowercased and then its first letter is raised, so a name WEEKLY
                // shows as Weekly, while underscores in a name stay as they are.
                val name = ((payload as Frequency).name).lowercase()
                Text(text = name.replaceFirstChar { it.uppercase() })
            }
            // The nullable cast lets a null payload select add mode, and any holding that is
            // present selects edit mode.
            6 -> Text(text = if ((payload as InvestmentEntity?) == null) "Add a holding" else "Edit holding")
            7 -> {
                val vm = payload as RewardsViewModel
                // The click goes straight to the view model's dismissReveal through a bound
                // reference, and the button body is the shared dismissButtonContent.
                TextButton(onClick = vm::dismissReveal, content = dismissButtonContent)
            }
            8 -> Text(text = (payload as SchedulePeriod).label)
            9 -> Text(
                text = (payload as SavingsInstrumentEntity).let { it.name.ifBlank { typeLabel(it.type) } }
            )
            10 -> {
                // The casing rule is the same as for kind 5.
                val name = ((payload as ThemeMode).name).lowercase()
                Text(text = name.replaceFirstChar { it.uppercase() })
            }
            11 -> Text(text = (payload as QuizOption).label)
            12 -> Text(text = (payload as TodoFilter).label)
            13 -> Text(text = "${(payload as WalletHealthEntryDto).card.name}")
            14 -> Text(text = "Cancel on ${(payload as SubscriptionProviderInfo).providerName}")
            20 -> {
                val row = payload as DebugRow
                // The three fields are joined with two spaces between each.
                Text(text = "${row.title}  ${row.detail}  ${row.value}")
            }
            22 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = E.j_2.f,
                verticalAlignment = y0.b_2.j,
            ) {
                val alert = payload as UtilizationAlert
                // With weight(1f), the name takes all the width the percentage leaves. Ellipsis on
                // one line shortens a long name so it cannot push the percentage out of the row.
                Text(
                    text = alert.cardName,
                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Only the CRITICAL level takes the first color, and every other level takes the
                // second.
                val color = if (alert.level == UtilizationLevel.CRITICAL) {
                    c0.m0_2.a.current.w_3
                } else {
                    c0.m0_2.a.current.q
                }
                // utilizationPct is printed unchanged with a percent sign, so 85 shows as 85%.
                Text(
                    text = "${alert.utilizationPct}%",
                    color = color,
                    fontWeight = n1.x_2.s,
                )
            }
            23 -> Text(
                text = (payload as GoalDashboardState).repository,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                fontWeight = n1.x_2.f,
                style = c0.r4.a.current.n,
            )
            24 -> renderLabel()
            25 -> renderRewardMessage()
            26 -> renderAlertIcon()
            27 -> renderBadgeLabel()
            28 -> renderDescription()
            else -> {
                val owner = payload as c.i
                // remember, keyed on owner, keeps the same ClickLambda across recompositions. It
                // builds a new one only when the key compares unequal, which gives IconButton a
                // stable onClick.
                val onClick = remember(owner) { ClickLambda(owner, 7) }
                IconButton(onClick = onClick, content = actionIconContent)
            }
        }
    }
}
