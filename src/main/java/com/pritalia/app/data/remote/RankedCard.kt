/*
 * Pairs a credit card with its match score and matched category names.
 */
package com.pritalia.app.data.remote

data class RankedCard(
    val card: CreditCardDto,
    val matchScore: Int,
    val matchedCategories: List<String>
)
