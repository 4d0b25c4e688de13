/*
 * Carries one budget record: id, category and monthly limit amount.
 */
package com.pritalia.app.data.remote

data class BudgetDto(
    val id: String,
    val category: String,
    val monthlyLimitInr: Double
)
