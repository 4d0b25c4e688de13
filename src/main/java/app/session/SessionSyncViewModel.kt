package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserSessionRepository
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.UserProfileDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the signed-in user's profile in step with the server; nothing is fetched while signed out.
 */
class SessionSyncViewModel(
    val api: ApiService,
    val userSessionRepository: UserSessionRepository,
) : ViewModel() {
    private val mutableProfile = MutableStateFlow<UserProfileDto?>(null)
    val profile: StateFlow<UserProfileDto?> = mutableProfile
    private val mutableSyncing = MutableStateFlow(false)
    val syncing: StateFlow<Boolean> = mutableSyncing
    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError

    init {
        viewModelScope.launch {
            userSessionRepository.userSession.authenticatedState.collect { signedIn ->
                if (signedIn) sync() else mutableProfile.value = null
            }
        }
    }

    /** A failed fetch keeps the last profile and reports the failure. */
    fun sync() {
        if (!userSessionRepository.userSession.isAuthenticated()) return
        viewModelScope.launch {
            mutableSyncing.value = true
            mutableError.value = null
            runCatching { api.getProfile() }
                .onSuccess { mutableProfile.value = it }
                .onFailure { mutableError.value = it.message ?: "Couldn't refresh your profile" }
            mutableSyncing.value = false
        }
    }
}
