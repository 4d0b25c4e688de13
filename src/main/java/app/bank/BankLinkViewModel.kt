/*
 * Drives bank linking. Each public action launches a coroutine that sets a busy flag, calls the
 * remote API, folds the result or failure message into the UI state, then clears the flag.
 * Construction triggers an initial status load. Starting a link publishes the server's redirect
 * URL on a separate flow, which its consumer resets to null after opening it. A sync ends by
 * reloading the link status.
 */
package app.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BankLinkViewModel(private val repository: ApiHolder) : ViewModel() {
    private val mutableUiState = MutableStateFlow(BankLinkUiState(null, true, false, false, null, null))
    val uiState: StateFlow<BankLinkUiState> = mutableUiState

    /**
     * Kept publicly mutable so the redirect consumer can reset it to null after launching the URL.
     */
    val mutableRedirectUrl = MutableStateFlow<String?>(null)
    val redirectUrl: StateFlow<String?> = mutableRedirectUrl

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Unlike the other actions, refresh leaves any earlier error message in place.
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            // A failure other than "no link" keeps the last known link and shows an error message.
            runCatching { repository.api.getBankLinkStatus() }
                .onSuccess { status ->
                    mutableUiState.value = mutableUiState.value.copy(link = status)
                }
                .onFailure { error ->
                    // 404 is how the server says no bank is linked yet, not an error.
                    mutableUiState.value = if (error is HttpException && error.code() == 404) {
                        mutableUiState.value.copy(link = null)
                    } else {
                        mutableUiState.value.copy(error = error.message ?: "Could not load bank link status")
                    }
                }
            mutableUiState.value = mutableUiState.value.copy(loading = false)
        }
    }

    fun linkBank() {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(linking = true, error = null)
            runCatching { repository.api.linkBankAccount() }
                .onSuccess { linkResponse ->
                    mutableRedirectUrl.value = linkResponse.redirectUrl
                }
                .onFailure { error ->
                    mutableUiState.value = mutableUiState.value.copy(
                        error = error.message ?: "Could not start bank linking"
                    )
                }
            // Reached after either outcome, because runCatching captures any throwable from the
            // call.
            mutableUiState.value = mutableUiState.value.copy(linking = false)
        }
    }

    fun sync() {
        viewModelScope.launch {
            // The previous sync message is cleared so a stale result never shows beside a new
            // failure.
            mutableUiState.value = mutableUiState.value.copy(syncing = true, error = null, lastSyncMessage = null)
            runCatching { repository.api.syncBankAccount() }
                .onSuccess { response ->
                    mutableUiState.value = mutableUiState.value.copy(
                        lastSyncMessage = "Synced ${response.ingested} transactions (${response.status})"
                    )
                }
                .onFailure { error ->
                    mutableUiState.value = mutableUiState.value.copy(error = error.message ?: "Sync failed")
                }
            mutableUiState.value = mutableUiState.value.copy(syncing = false)
            // Refresh launches its own coroutine, so the status reload starts only after the sync
            // outcome is recorded.
            refresh()
        }
    }
}
