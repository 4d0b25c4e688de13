/*
 * Challenge record of ids, texts and a day count; only targetAmount may be null.
 */
package com.pritalia.app.data.remote

data class ChallengeDto(
    val id: String,
    val key: String,
    val title: String,
    val description: String,
    val type: String,
    val targetAmount: Double?,
    val durationDays: Int
)
