/*
 * Holds the debt-to-income section of SafetyNetDto; pct may be null, ceilingPct never.
 */
package com.pritalia.app.data.remote

data class SafetyNetDti(
    val pct: Int?,
    val ceilingPct: Int,
    val monthlyDebtInr: Double,
    val avgMonthlyIncome: Double,
)
