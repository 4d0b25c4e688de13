/*
 * Holds the savings section of SafetyNetDto; only ratePct may be null.
 */
package com.pritalia.app.data.remote

data class SafetyNetSavings(
    val ratePct: Int?,
    val benchmarkPct: Int,
    val avgMonthlyIncome: Double,
    val avgMonthlySpend: Double,
    val avgMonthlySavings: Double,
)
