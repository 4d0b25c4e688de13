/*
 * Pairs a possibly null merchant with its total amount and count.
 */
package com.pritalia.app.data.remote

data class TopMerchant(
    val merchant: String?,
    val total: Double,
    val count: Int
)
