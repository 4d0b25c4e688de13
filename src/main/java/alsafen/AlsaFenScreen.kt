package alsafen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.charts.GlassCard
import app.loan.ui.DateLabelRenderer
import app.ui.pro.ProFeatureItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The debt-freedom route: the loans tracked in Loans & EMIs ordered by the chosen payoff method,
 * with the debt-free date and what an extra monthly payment saves. Pro only. The route passes no
 * view model, and the screen takes its own from Hilt.
 */
@Composable
fun AlsaFenScreen(navController: NavHostController, vm: AlsaFenViewModel?) {
    val viewModel = vm ?: hiltViewModel<AlsaFenViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    val dateFormat = remember { SimpleDateFormat("MMM yyyy", Locale.getDefault()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(content = AlsaFenItems.introItem)
        val state = uiState.value
        when {
            !state.isPro -> item(content = ProFeatureItem(navController, 7) as @Composable LazyItemScope.() -> Unit)
            state.loading -> item(content = AlsaFenItems.progressItem)
            state.debts.isEmpty() -> item(content = AlsaFenItems.noLoansItem)
            else -> {
                item { DateLabelRenderer(uiState, dateFormat, 10)(this) }
                item(content = PayoffPlanContent.payoffMethodItem(viewModel, uiState))
                item(content = PayoffPlanContent.extraPaymentItem(uiState, viewModel))
                item(content = AlsaFenItems.payoffOrderItem)
                // A debt's place in the plan's clearing order and the month it clears in.
                val order = state.plan?.order.orEmpty()
                itemsIndexed(state.debts) { index, debt ->
                    val position = order.indexOfFirst { it.id == debt.id }
                    val cleared = if (position >= 0) position to order[position].clearedInMonth else null
                    GlassCard(
                        Modifier.fillMaxWidth(),
                        content = DebtCard.content(debt, cleared, MaterialTheme.colorScheme.primary, state.extraMonthlyInr, index),
                    )
                }
            }
        }
    }
}
