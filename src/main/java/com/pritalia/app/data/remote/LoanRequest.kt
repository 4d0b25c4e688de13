package com.pritalia.app.data.remote

/**
 * Loan payload; accountRef and notes default to null, so callers may omit them.
 */
data class LoanRequest(
    val id: String,
    val type: String,
    val bankName: String,
    val accountRef: String? = null,
    /** Loan principal amount. */
    val principal: Double,
    /** Annual interest rate, as a percent. */
    val roiAnnualPct: Double,
    val startDate: String,
    val tenureMonths: Int,
    val emiAmount: Double,
    val notes: String? = null,
)
