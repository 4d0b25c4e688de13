/*
 * Holds the screen's latest snapshot, its loading and refreshing flags and its error text.
 */
package app.creditscore2

import com.pritalia.app.data.remote.CreditScoreSnapshotDto

data class CreditScoreUiState(
    val latest: CreditScoreSnapshotDto?,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: String?,
)
