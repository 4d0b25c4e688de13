/*
 * One day's projected balance and its list of cashflow events.
 */
package com.pritalia.app.data.remote

data class CashflowDay(
    val day: Int,
    val projectedBalance: Double,
    val events: List<CashflowEvent>
)
