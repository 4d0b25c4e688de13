/*
 * Waits 400 ms, then writes one category's limit to the repository.
 */
package app.budget

import kotlinx.coroutines.delay

internal suspend fun BudgetsViewModel.debouncedSave(category: String, limit: Double) {
    delay(400)
    repository.putBudget(category, limit)
}
