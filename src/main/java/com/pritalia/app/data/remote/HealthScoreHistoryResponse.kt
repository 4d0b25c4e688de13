package com.pritalia.app.data.remote

// ---------------- Health Score History (streaks) ----------------

data class HealthScoreHistoryResponse(
    val history: List<HealthScoreSnapshotDto>,
    val streakMonths: Int,
)
