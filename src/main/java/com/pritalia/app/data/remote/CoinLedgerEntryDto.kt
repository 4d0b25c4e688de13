/*
 * One ledger entry: id, signed integer delta, reason, and creation time kept as a string.
 */
package com.pritalia.app.data.remote

data class CoinLedgerEntryDto(
    val id: String,
    val delta: Int,
    val reason: String,
    val createdAt: String
)
