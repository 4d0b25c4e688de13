/*
 * Sends the form values as a refresh request and records the outcome in state, with error cleared
 * at the start. Success replaces latest with the returned snapshot. Failure stores the exception
 * message, or a default text when the message is null.
 */
package app.creditscore2

import com.pritalia.app.data.remote.CreditScoreRefreshRequest

internal suspend fun CreditScoreViewModel.refreshCreditScore(
    fullName: String,
    dateOfBirth: String,
    pan: String,
    mobileNumber: String,
) {
    stateFlow.value = stateFlow.value.copy(refreshing = true, error = null)
    runCatching {
        repository.api.refreshCreditScore(
            CreditScoreRefreshRequest(
                pan,
                fullName,
                dateOfBirth,
                mobileNumber,
            ),
        )
    }
        .onSuccess { latestSnapshot ->
            stateFlow.value = stateFlow.value.copy(latest = latestSnapshot)
        }
        .onFailure { error ->
            stateFlow.value = stateFlow.value.copy(
                error = error.message ?: "Could not fetch your credit score",
            )
        }
    // This runs after either branch, so refreshing is reset and the button re-enables whether the
    // request succeeded or failed.
    stateFlow.value = stateFlow.value.copy(refreshing = false)
}
