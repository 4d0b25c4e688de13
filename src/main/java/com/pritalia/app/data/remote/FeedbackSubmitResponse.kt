/*
 * Holds a feedback submission's id and the coins awarded, which may be null.
 */
package com.pritalia.app.data.remote

data class FeedbackSubmitResponse(
    val id: String,
    val coinsAwarded: Int?,
)
