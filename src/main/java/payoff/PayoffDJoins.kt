// The debt-payoff list of ComposeLambda (kind 9) under its readable names: the Debt Freedom screen's
// own pieces (alsafen).
package payoff

import alsafen.AlsaFenItems
import alsafen.AlsaFenUiState
import alsafen.AlsaFenViewModel
import alsafen.Debt
import alsafen.DebtCard
import alsafen.PayoffPlanContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.charts.GlassCard
import app.compose.LazyItemContentD
import app.compose.LazyRowContentD
import app.insights.DebtPayoff
import app.insights.DebtPlan

typealias PayoffViewModel = AlsaFenViewModel

typealias PayoffUiState = AlsaFenUiState

/** The plan is shown only to Pro members; the others get the upgrade prompt. */
val AlsaFenUiState.signedIn: Boolean get() = isPro

/** The plan's clearing order, one step per debt. */
val DebtPlan.steps: List<DebtPayoff> get() = order

/** The month of the plan a step's debt clears in. */
val DebtPayoff.months: Int get() = clearedInMonth

object PayoffItems {
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = AlsaFenItems.introItem

    @JvmField
    val loading: @Composable LazyItemScope.() -> Unit = AlsaFenItems.progressItem

    @JvmField
    val empty: @Composable LazyItemScope.() -> Unit = AlsaFenItems.noLoansItem

    @JvmField
    val planHeader: @Composable LazyItemScope.() -> Unit = AlsaFenItems.payoffOrderItem
}

/** The payoff-method chooser (view model first) or the extra-payment slider (state first). */
@Suppress("UNCHECKED_CAST")
class PayoffSection : LazyItemContentD {
    private val item: @Composable LazyItemScope.() -> Unit

    constructor(viewModel: AlsaFenViewModel, state: State<*>) {
        item = PayoffPlanContent.payoffMethodItem(viewModel, state as State<AlsaFenUiState>)
    }

    constructor(state: State<*>, viewModel: AlsaFenViewModel) {
        item = PayoffPlanContent.extraPaymentItem(state as State<AlsaFenUiState>, viewModel)
    }

    @Composable
    override fun LazyItemScope.Content() = item()
}

/** Orders debts for a payoff method: 1 (avalanche) highest rate first, 0 (snowball) smallest balance first. */
class DebtComparator(@JvmField val mode: Int) : Comparator<Debt> {
    override fun compare(a: Debt, b: Debt): Int =
        if (mode == 1) b.rate.compareTo(a.rate) else a.balance.compareTo(b.balance)
}

/**
 * A debt in payoff order: its card with its place and month in the plan ([steps], by name) and its
 * share of the total [scale].
 */
@Suppress("UNCHECKED_CAST")
class DebtRow(@JvmField val debts: List<Debt>, @JvmField val steps: Map<*, Pair<Int, Int>>, @JvmField val scale: Double) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        val debt = debts[index]
        GlassCard(Modifier.fillMaxWidth(), content = DebtCard.content(debt, (steps as Map<Any?, Pair<Int, Int>>)[debt.name], MaterialTheme.colorScheme.primary, scale, index))
    }
}
