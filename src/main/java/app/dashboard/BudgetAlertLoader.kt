/*
 * Turns the current month's budget report into up to three overspend messages for the dashboard
 * state. It reads one snapshot of all transactions, keeps only rows flagged over budget, drops
 * excluded categories and ranks the rest by overspend percentage. Any failure while reading or
 * building the report yields no messages.
 */
package app.dashboard

import app.insights.BudgetAnalytics
import java.time.YearMonth
import kotlinx.coroutines.flow.first

/** Loads over-budget categories for the current month from local Room data. */
internal class BudgetAlertLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val overBudget = runCatching {
            val allExpenses = viewModel.expenseRepository.transactionDao.observeAll().first()
            val currentYearMonth = java.time.YearMonth.now()
            BudgetAnalytics.monthlyBudgetReport(allExpenses, currentYearMonth)
        }.getOrDefault(emptyList())
            .filter { it["overBudget"] == true }

        // Entries must stay lowercase because category names are lowercased before the lookup.
        val excludeCategories = setOf("income", "transfer", "savings", "emi", "rent", "insurance", "other", "uncategorized")
        val msgs = overBudget
            .mapNotNull { row ->
                // Excluded categories are matched case-insensitively; the original name is kept for the message
                val cat = (row["category"] as? String)?.takeIf { it.lowercase() !in excludeCategories }
                val pct = (row["overBudgetPct"] as? Number)?.toInt()
                // Rows missing a category or a numeric percentage are dropped, and the percentage
                // is truncated, so 12.9 becomes 12.
                if (cat != null && pct != null) Triple(cat, pct, "You're $pct% over your $cat budget this month") else null
            }
            .sortedByDescending { it.second }
            .take(3)
            .map { it.third }

        // Replaces the previous list rather than adding to it.
        viewModel._state.value = viewModel._state.value.copy(overspendInsights = msgs)
    }
}
