/*
 * Pairs a normalized merchant name with a category, under an id.
 */
package com.pritalia.app.data.remote

data class MerchantOverrideDto(
    val id: String,
    val normalizedMerchant: String,
    val category: String,
)
