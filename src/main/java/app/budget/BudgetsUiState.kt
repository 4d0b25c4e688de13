/*
 * Snapshot of the budgets screen: its rows, totals, load flags and a connection error.
 */
package app.budget

import app.charts.ConnectionMode

data class BudgetsUiState(
    val rows: List<BudgetRow>,
    val totalBudget: Double,
    val totalSpent: Double,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: ConnectionMode?
)
