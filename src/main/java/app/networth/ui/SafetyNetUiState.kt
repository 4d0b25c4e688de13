/*
 * Immutable snapshot of the safety net screen; defaults mean no data, not Pro and not loading.
 */
package app.networth.ui

import app.charts.ConnectionMode
import com.pritalia.app.data.remote.SafetyNetDto

data class SafetyNetUiState(
    val data: SafetyNetDto? = null,
    val isPro: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val connecitonMode: ConnectionMode? = null,
)
