/*
 * Keeps the credit score screen state in a MutableStateFlow, exposed read-only as state, with
 * loading set true at start. On creation it launches one coroutine that checks pro status for the
 * session user. It launches another that refetches the latest score each time isProFlow emits.
 * submit passes the form values to refreshCreditScore.
 */
package app.creditscore2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ProMembershipRepository
import app.repository.RemoteSource
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditScoreViewModel(
    val repository: RemoteSource,
    val proRepository: ProMembershipRepository,
    val userSession: SessionStore,
) : ViewModel() {
    val stateFlow = MutableStateFlow(CreditScoreUiState(latest = null, loading = true, refreshing = false, error = null))
    val state: StateFlow<CreditScoreUiState> = stateFlow
    val proStatus = proRepository.entitlementStore.isProFlow

    init {
        viewModelScope.launch {
            val userId = userSession.getUserId()
            proRepository.entitlementStore.checkProStatus(userId)
        }
        viewModelScope.launch {
            proRepository.entitlementStore.isProFlow.collect { fetchLatestCreditScore() }
        }
    }

    /** Asks for a fresh score with the form's PAN, name, date of birth and mobile. */
    fun submit(pan: String, name: String, dob: String, mobile: String) {
        viewModelScope.launch { refreshCreditScore(name, dob, pan, mobile) }
    }
}
