/*
 * Sums all budgets' monthly limits into the dashboard state.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class BudgetTotalRefresher(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
) {
    suspend fun refresh() {
        val total = runCatching {
            viewModel.budgetRepository.getBudgets().sumOf { budget ->
                budget.monthlyLimitInr
            }
        }.getOrDefault(0.0)
        // A failed load yields 0.0, and any total that is not above zero is stored as null rather
        // than as a number.
        viewModel.state.value = viewModel.state.value.copy(
            monthlyLimit = total.takeIf { it > 0.0 },
        )
    }
}
