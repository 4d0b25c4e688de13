package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.budget.BudgetRow
import app.budget.BudgetsUiState
import app.budget.BudgetsViewModel
import app.charts.GlassCard
import app.charts.PressableCard
import app.common.RefreshableContent as RefreshableScaffold
import app.wallet.formatRupees

@Composable
fun RefreshableContent(vm: BudgetsViewModel = viewModel()) {
    val state by vm.uiState.collectAsState()
    val stateList = remember { SnapshotStateMap<String, String>() }
    // Empty once loaded when every budget has neither a limit nor spending.
    val showEmpty = !state.loading && state.rows.all { it.limitInr == 0.0 && it.spentInr == 0.0 }
    RefreshableScaffold(
        showEmpty,
        state.error,
        state.refreshing,
        vm::refresh,
        null,
        null,
    ) {
        BudgetsContent(state, vm, stateList)
    }
}

/**
 * The budgets list: this month's total against the budgeted sum (while anything is budgeted), then
 * one card per category with its limit field, spend and bar. [pending] holds the limit text being
 * typed per category.
 */
@Composable
fun BudgetsContent(state: BudgetsUiState, vm: BudgetsViewModel, pending: SnapshotStateMap<String, String>) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (state.totalBudget > 0.0) {
            item {
                GlassCard(Modifier.fillMaxWidth(), accentColor = MaterialTheme.colorScheme.primary) {
                    Column(Modifier.padding(16.dp)) {
                        Text("This month", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        Text(
                            "${formatRupees(state.totalSpent)} of ${formatRupees(state.totalBudget)} budgeted",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        BudgetProgressBar(
                            (state.totalSpent / state.totalBudget).toFloat(),
                            MaterialTheme.colorScheme.primary,
                            Modifier.fillMaxWidth().padding(top = 6.dp),
                        )
                    }
                }
            }
        }
        items(state.rows, key = { it.category }) { row ->
            // No limit gives no progress; above 80% the bar turns tertiary, above 100% error.
            val progress = if (row.limitInr > 0.0) (row.spentInr / row.limitInr).toFloat() else 0f
            val color = when {
                row.limitInr <= 0.0 -> MaterialTheme.colorScheme.outline
                progress > 1f -> MaterialTheme.colorScheme.error
                progress > 0.8f -> MaterialTheme.colorScheme.tertiary
                else -> MaterialTheme.colorScheme.primary
            }
            PressableCard(Modifier.fillMaxWidth()) {
                BudgetRow(row, progress, color, pending, vm)
            }
        }
    }
}
