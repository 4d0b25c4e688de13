/*
 * Pairs a merchant name with a Double total; data-class equality compares both fields.
 */
package com.pritalia.app.data.remote

data class StatementMerchantTotal(
    val merchant: String,
    val total: Double,
)
