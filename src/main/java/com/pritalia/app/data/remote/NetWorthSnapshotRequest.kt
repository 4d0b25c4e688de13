/*
 * Sends one month's assets and liabilities as string-keyed amounts, with an optional income that
 * defaults to null.
 */
package com.pritalia.app.data.remote

data class NetWorthSnapshotRequest(
    val userId: String,
    val month: String,
    val assets: Map<String, Double>,
    val liabilities: Map<String, Double>,
    val monthlyIncomeInr: Double? = null
)
