/*
 * Pairs a category name with its Double amount.
 */
package com.pritalia.app.data.remote

data class ReviewCategoryAmount(
    val category: String,
    val amount: Double,
)
