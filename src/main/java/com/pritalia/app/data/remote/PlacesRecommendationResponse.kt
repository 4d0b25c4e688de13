/*
 * Pairs a merchant with one recommendation, which may be null, plus every ranked card.
 */
package com.pritalia.app.data.remote

data class PlacesRecommendationResponse(
    val merchant: String,
    val recommendation: RankedCard?,
    val allRanked: List<RankedCard>
)
