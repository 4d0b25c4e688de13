/*
 * Groups one city and income bracket with their comparison rows and a flag marking the data
 * synthetic.
 */
package com.pritalia.app.data.remote

data class BenchmarkCompareResponse(
    val city: String,
    val incomeBracket: String,
    val comparison: List<BenchmarkComparisonRow>,
    val isSynthetic: Boolean,
)
