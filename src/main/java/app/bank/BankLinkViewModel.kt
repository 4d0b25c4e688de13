package app.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BankLinkViewModel(private val repository: ApiHolder) : ViewModel() {
    private val mutableUiState = MutableStateFlow(BankLinkUiState(null, true, false, false, null, null))
    val uiState: StateFlow<BankLinkUiState> = mutableUiState

    val mutableRedirectUrl = MutableStateFlow<String?>(null)
    val redirectUrl: StateFlow<String?> = mutableRedirectUrl

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            // Any failure becomes a null link rather than an error message.
            val status = runCatching { repository.api.getBankLinkStatus() }.getOrNull()
            mutableUiState.value = mutableUiState.value.copy(link = status, loading = false)
        }
    }

    fun linkBank() {
        viewModelScope.launch {
            // Clears the earlier error so a stale message does not show during a new attempt.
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
            // Reset after either outcome, so linking never stays true.
            mutableUiState.value = mutableUiState.value.copy(linking = false)
        }
    }

    fun sync() {
        viewModelScope.launch {
            // Clears the previous sync message so only this attempt's result is shown.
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
            // Runs after every sync, even a failed one, so the link shows freshly fetched status.
            refresh()
        }
    }
}
