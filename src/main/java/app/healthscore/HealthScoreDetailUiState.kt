package app.healthscore

import com.pritalia.app.data.remote.HealthScoreSnapshotDto

/**
 * The default state means nothing has loaded yet. After loading, a null snapshot means the fetch
 * failed.
 */
internal data class HealthScoreDetailUiState(
    val snapshot: HealthScoreSnapshotDto? = null,
    val streakMonths: Int = 0,
    /** True while the first fetch is running. */
    val loading: Boolean = true
)
