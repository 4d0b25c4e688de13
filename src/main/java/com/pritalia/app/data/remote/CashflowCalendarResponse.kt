/*
 * Month summary of balances, income, bill and loan counts, plus per-day entries.
 */
package com.pritalia.app.data.remote

data class CashflowCalendarResponse(
    val month: String,
    val startingBalance: Double,
    val cashBalance: Double,
    val bankBalance: Double,
    val monthlyIncome: Double,
    val salaryDayOfMonth: Int?,
    val recurringBillCount: Int,
    val loanEmiCount: Int,
    val days: List<CashflowDay>
)
