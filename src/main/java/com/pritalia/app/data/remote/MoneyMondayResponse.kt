/*
 * Holds one week's total spend, a nullable loosely typed top-category map, upcoming bills and text
 * notes.
 */
package com.pritalia.app.data.remote

data class MoneyMondayResponse(
    val weekOf: String,
    val totalSpend: Double,
    val topCategory: Map<String, Any?>?,
    val bestCardNote: String,
    val upcomingBills: List<UpcomingBillDto>,
    val tip: String
)
