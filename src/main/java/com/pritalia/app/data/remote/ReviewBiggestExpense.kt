/*
 * Holds one merchant, amount, date string and nullable category together.
 */
package com.pritalia.app.data.remote

data class ReviewBiggestExpense(
    val merchant: String,
    val amount: Double,
    val category: String?,
    val date: String,
)
