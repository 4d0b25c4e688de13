package app.solririx

import com.pritalia.app.data.remote.BenchmarkCompareResponse

/**
 * UI state for the peer benchmark screen.
 */
data class SolriRixUiState(
    val comparison: BenchmarkCompareResponse? = null,
    val needsProfile: Boolean = false,
    val loadError: String? = null,
    val loading: Boolean = true
)
