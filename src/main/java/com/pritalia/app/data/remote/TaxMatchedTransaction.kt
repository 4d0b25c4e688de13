/*
 * Holds one transaction tied to a tax section; the merchant may be null.
 */
package com.pritalia.app.data.remote

data class TaxMatchedTransaction(
    val id: String,
    val merchant: String?,
    val amount: Double,
    val txnDate: String,
    val section: String,
    val autoMatched: Boolean,
)
