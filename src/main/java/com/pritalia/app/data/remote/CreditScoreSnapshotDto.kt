/*
 * Holds one credit score record; every field but id and status may be null.
 */
package com.pritalia.app.data.remote

data class CreditScoreSnapshotDto(
    val id: String,
    val bureau: String?,
    val score: Int?,
    val scoreBand: String?,
    val factors: List<String>?,
    val status: String,
    val pulledAt: String?,
)
