/*
 * Pairs a category name with its total as a Double.
 */
package com.pritalia.app.data.remote

data class StatementCategoryTotal(
    val category: String,
    val total: Double,
)
