/*
 * One investment record: invested INR, nullable current value and return, string timestamps.
 */
package com.pritalia.app.data.remote

data class InvestmentDto(
    val id: String,
    val kind: String,
    val label: String,
    val investedInr: Double,
    val currentValueInr: Double?,
    val returnPct: Double?,
    val createdAt: String,
    val updatedAt: String,
)
