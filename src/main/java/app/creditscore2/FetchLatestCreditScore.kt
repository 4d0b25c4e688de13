/*
 * Loads the latest score with loading set around the call. Any thrown error is swallowed and
 * stores null as latest, with no error message.
 */
package app.creditscore2

import com.pritalia.app.data.remote.CreditScoreSnapshotDto

internal suspend fun CreditScoreViewModel.fetchLatestCreditScore() {
    stateFlow.value = stateFlow.value.copy(loading = true)
    val latest: CreditScoreSnapshotDto? = try {
        repository.api.getLatestCreditScore()
    } catch (e: Throwable) {
        null
    }
    stateFlow.value = stateFlow.value.copy(latest = latest, loading = false)
}
