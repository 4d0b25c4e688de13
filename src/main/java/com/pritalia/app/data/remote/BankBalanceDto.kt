/*
 * Immutable record that pairs a sender name with a Double balance and a timestamp string.
 */
package com.pritalia.app.data.remote

data class BankBalanceDto(
    val bankSender: String,
    val balanceAfterTxn: Double,
    val asOf: String,
)
