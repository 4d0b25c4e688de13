/*
 * Holds one merchant offer: a merchant name pattern, an optional bank and discount, and validity
 * dates kept as strings.
 */
package com.pritalia.app.data.remote

data class MerchantOfferDto(
    val id: String,
    val merchantNamePattern: String,
    val bankName: String?,
    val title: String,
    val description: String?,
    val discountPct: Double?,
    val validFrom: String,
    val validUntil: String,
    val sourceUrl: String?,
)
