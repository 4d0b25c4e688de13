/*
 * Transaction record where id, rawSmsHash, amount, parsedVia and txnDate are non-null.
 */
package com.pritalia.app.data.remote

/**
 * bankSender, merchant and category must be given but may be null; paymentMethod, balanceAfterTxn
 * and paymentApp default to null.
 */
data class SmsTransactionDto(
    val id: String,
    val rawSmsHash: String,
    val bankSender: String?,
    val amount: Double,
    val merchant: String?,
    val category: String?,
    val paymentMethod: String? = null,
    val balanceAfterTxn: Double? = null,
    val paymentApp: String? = null,
    val parsedVia: String,
    val txnDate: String
)
