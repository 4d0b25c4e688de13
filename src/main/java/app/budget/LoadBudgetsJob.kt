/*
 * Fetches budgets into a category-to-limit map and keeps the loading or refreshing flag set while
 * the fetch runs.
 */
package app.budget

import app.charts.ConnectionMode
import java.io.IOException

internal suspend fun BudgetsViewModel.loadBudgets(refresh: Boolean) {
    if (refresh) _refreshing.value = true else _loading.value = true
    _error.value = null

    try {
        val budgets = repository.getBudgets()
        _state.value = budgets.associateBy({ it.category }, { it.monthlyLimitInr })
        hasLoadedBudgets = true
    } catch (t: Throwable) {
        // After one successful load, later failures are ignored, so the stale data stays on
        // screen.
        if (!hasLoadedBudgets) {
            _error.value =
                if (t is IOException) ConnectionMode.OFFLINE else ConnectionMode.SERVER
        }
    }

    _loading.value = false
    _refreshing.value = false
}
