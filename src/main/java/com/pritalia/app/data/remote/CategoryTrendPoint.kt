package com.pritalia.app.data.remote

/** One month's total for a category. */
data class CategoryTrendPoint(
    val month: String,
    val category: String,
    val total: Double
)
