/*
 * Keeps the safety-net screen state in one flow, and the loadNetWorth function writes to it
 * directly. When pro access turns on, a collector runs a normal load, and when it turns off, the
 * data is cleared. When the session changes and the user is pro, a forced reload runs. load runs
 * RefreshSafetyNetLambda and can then run a forced reload of its own.
 */
package app.networth.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LoanRepository
import app.repository.BelreTorRepository
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.zalvenor.SessionStore
import com.squareup.moshi.Moshi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NetWorthViewModel(
    val repository: BelreTorRepository,
    val expenseRepository: TransactionRepository,
    val loanRepository: LoanRepository,
    val recurringRepository: RecurringPaymentSync,
    val netWorthRepository: NetWorthRepository,
    val proRepository: ProMembershipRepository,
    val userSession: SessionStore,
    val moshi: Moshi,
) : ViewModel() {
    /**
     * Starts as loading and not pro, and stays that way until a collector or a load writes a new
     * state.
     */
    val mutableState = MutableStateFlow(
        SafetyNetUiState(
            data = null,
            isPro = false,
            isLoading = true,
            isRefreshing = false,
            connecitonMode = null,
        )
    )

    /**
     * This is a read-only view of mutableState, which loadNetWorth updates directly.
     */
    val uiState: StateFlow<SafetyNetUiState> = mutableState

    init {
        // Reload when pro status turns on; clear the data when it turns off.
        viewModelScope.launch {
            proRepository.entitlementStore.isProFlow.collect { newValue ->
                if (newValue) {
                    loadNetWorth(
                        viewModel = this@NetWorthViewModel,
                        forceRemoteRefresh = false,
                    )
                } else {
                    // Clears any earlier figures so that a user who is no longer pro sees no stale
                    // data.
                    mutableState.value = SafetyNetUiState(isPro = false, isLoading = false)
                }
            }
        }

        // Switch accounts, reload with the new identity.
        viewModelScope.launch {
            userSession.authenticatedState.collect {
                // For a user who isn't pro, the entitlement collector has already set the state,
                // so nothing loads here.
                if (proRepository.entitlementStore.isProFlow.value) {
                    // A forced load shows a refresh and keeps any loading flag already set, but it
                    // still uses local data first when that data is available.
                    loadNetWorth(
                        viewModel = this@NetWorthViewModel,
                        forceRemoteRefresh = true,
                    )
                }
            }
        }
    }

    /** Reloads the safety-net figures (RefreshSafetyNetLambda); the forced flag is what the refresh action passes. */
    suspend fun load(forceRefresh: Boolean) = RefreshSafetyNetLambda(this).invoke().also {
        if (forceRefresh && proRepository.entitlementStore.isProFlow.value) {
            // coroutineScope gives loadNetWorth its scope and holds load from returning until the
            // reload ends.
            coroutineScope {
                loadNetWorth(
                    viewModel = this@NetWorthViewModel,
                    forceRemoteRefresh = true,
                )
            }
        }
    }
}
