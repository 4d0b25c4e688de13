package com.pritalia.app.data.remote

// ── Runway Engine ─────────────────────────────────────────────────────────────

data class RunwayResponse(
    val liquidNetWorth: Double,
    val avgMonthlyEssentialSpend: Double,
    val monthlyCommittedPayments: Double,
    val avgMonthlyBurn: Double,
    val avgMonthlyIncomeInr: Double = 0.0,
    val runwayMonths: Double?,
    val proRequired: Boolean? = null,
)
