/*
 * Reads and updates per-category budget limits without throwing.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.BudgetLimitRequest

class BudgetRepository(private val api: ApiService) {

    /**
     * A failed call gives an empty list.
     */
    suspend fun getBudgets() = runCatching { api.getBudgets() }.getOrDefault(emptyList())

    suspend fun putBudget(category: String, limitInr: Double): Boolean =
        runCatching {
            // Lowercases the category, so "Food" is stored as "food".
            api.putBudget(category.lowercase(), BudgetLimitRequest(limitInr))
        }.isSuccess
}
