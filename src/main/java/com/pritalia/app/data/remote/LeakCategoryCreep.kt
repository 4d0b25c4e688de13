/*
 * Holds a category name, its monthly spend list and an integer growth percentage.
 */
package com.pritalia.app.data.remote

data class LeakCategoryCreep(
    val category: String,
    val monthlySpend: List<Double>,
    val growthPct: Int,
)
