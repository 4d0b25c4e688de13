/*
 * Parse result: parsedVia must be non-null, amount through txnType need explicit possibly-null
 * values, and the rest default to null.
 */
package com.pritalia.app.data.remote

data class SmsParseResponse(
    val amount: Double?,
    val merchant: String?,
    val category: String?,
    val txnType: String?,
    val channel: String? = null,
    val balanceAfterTxn: Double? = null,
    val paymentApp: String? = null,
    val parsedVia: String,
    val proRequired: Boolean? = null
)
