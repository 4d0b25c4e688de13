/*
 * Repeats the snapshot request fields plus an id and total net worth, and the asset and liability
 * maps default to empty when not passed to the constructor.
 */
package com.pritalia.app.data.remote

data class NetWorthSnapshotResponse(
    val id: String,
    val month: String,
    val assets: Map<String, Double> = emptyMap(),
    val liabilities: Map<String, Double> = emptyMap(),
    val totalNetWorth: Double,
    val monthlyIncomeInr: Double? = null
)
