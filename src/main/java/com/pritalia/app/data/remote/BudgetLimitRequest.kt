/*
 * Wraps a single monthly limit amount, with no id or category.
 */
package com.pritalia.app.data.remote

data class BudgetLimitRequest(
    val monthlyLimitInr: Double
)
