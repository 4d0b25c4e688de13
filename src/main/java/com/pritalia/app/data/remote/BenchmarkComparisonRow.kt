/*
 * One comparison row in which only userPct is required, so category, benchmarkPct and deltaPct may
 * be null.
 */
package com.pritalia.app.data.remote

data class BenchmarkComparisonRow(
    val category: String?,
    val userPct: Double,
    val benchmarkPct: Double?,
    val deltaPct: Double?,
)
