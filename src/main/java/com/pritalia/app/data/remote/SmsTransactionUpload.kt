/*
 * Holds one transaction for upload: rawSmsHash, amount, parsedVia and txnDate are required,
 * bankSender, merchant and category are nullable, and the other three default to null.
 */
package com.pritalia.app.data.remote

data class SmsTransactionUpload(
    val rawSmsHash: String,
    val bankSender: String?,
    val amount: Double,
    val merchant: String?,
    val category: String?,
    val paymentMethod: String? = null,
    val balanceAfterTxn: Double? = null,
    val paymentApp: String? = null,
    val parsedVia: String,
    val txnDate: String,
)
