/*
 * Records one month's score with its component breakdown, under an id.
 */
package com.pritalia.app.data.remote

data class HealthScoreSnapshotDto(
    val id: String,
    val month: String,
    val score: Int,
    val breakdown: HealthScoreBreakdown,
)
