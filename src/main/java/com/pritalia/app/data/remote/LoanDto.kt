/*
 * Describes one loan with principal, annual rate percentage, tenure in months and EMI; dates are
 * plain strings, and confirmation and foreclosure default to null.
 */
package com.pritalia.app.data.remote

data class LoanDto(
    val id: String,
    val type: String,
    val bankName: String,
    val accountRef: String?,
    val principal: Double,
    val roiAnnualPct: Double,
    val startDate: String,
    val tenureMonths: Int,
    val emiAmount: Double,
    val notes: String?,
    val lastPaymentConfirmedAt: String? = null,
    val foreclosedAt: String? = null
)
