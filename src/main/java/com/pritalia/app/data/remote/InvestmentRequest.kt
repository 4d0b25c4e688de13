/*
 * Investment fields without timestamps; current value and return percentage default to null.
 */
package com.pritalia.app.data.remote

data class InvestmentRequest(
    val id: String,
    val kind: String,
    val label: String,
    val investedInr: Double,
    val currentValueInr: Double? = null,
    val returnPct: Double? = null,
)
