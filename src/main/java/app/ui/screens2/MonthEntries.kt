package app.ui.screens2

import alsafen.AlsaFenItems
import alsafen.AlsaFenUiState
import alsafen.AlsaFenViewModel
import alsafen.DebtCard
import alsafen.PayoffPlanContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.charts.GlassCard
import app.loan.ui.DateLabelRenderer
import app.ui.pro.ProFeatureItem
import java.text.SimpleDateFormat

/**
 * MonthNavigator's rows (the debt-freedom route): the intro, then the Pro gate, loading, the
 * no-loans notice, or the plan: debt-free date, payoff method, extra payment and the loans in
 * the plan's clearing order, the months named through [formatter].
 */
fun LazyListScope.monthEntries(
    state: AlsaFenUiState,
    navController: NavHostController,
    formatter: SimpleDateFormat,
    viewModel: AlsaFenViewModel,
) {
    item(content = AlsaFenItems.introItem)
    when {
        !state.isPro -> item(content = ProFeatureItem(navController, 7) as @Composable LazyItemScope.() -> Unit)
        state.loading -> item(content = AlsaFenItems.progressItem)
        state.debts.isEmpty() -> item(content = AlsaFenItems.noLoansItem)
        else -> {
            item { DateLabelRenderer(viewModel.uiState.collectAsState(), formatter, 10)(this) }
            item { PayoffPlanContent.payoffMethodItem(viewModel, viewModel.uiState.collectAsState())(this) }
            item { PayoffPlanContent.extraPaymentItem(viewModel.uiState.collectAsState(), viewModel)(this) }
            item(content = AlsaFenItems.payoffOrderItem)
            // A debt's place in the plan's clearing order and the month it clears in.
            val order = state.plan?.order.orEmpty()
            // Each bar shows the loan's share of the balance left; a zero total divides by 1.0 instead.
            val scale = state.debts.sumOf { it.balance }.takeIf { it > 0.0 } ?: 1.0
            itemsIndexed(state.debts) { index, debt ->
                val position = order.indexOfFirst { it.id == debt.id }
                val cleared = if (position >= 0) position to order[position].clearedInMonth else null
                GlassCard(
                    Modifier.fillMaxWidth(),
                    content = DebtCard.content(debt, cleared, MaterialTheme.colorScheme.primary, scale, index),
                )
            }
        }
    }
}
