package app.creditscore

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.HealthScoreRepository
import app.zalvenor.AvatarStore
import app.zalvenor.PersonaStore
import app.zalvenor.SessionStore
import app.type.Persona
import com.pritalia.app.data.remote.UserProfileDto
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    internal val authRepository: AuthRepository,
    private val healthScoreRepository: HealthScoreRepository, // Provides data access for retrieving user health score data.
    internal val userSession: SessionStore,
    internal val localAvatarStore: AvatarStore,
    internal val personaStore: PersonaStore, // Holds the current user persona.
    internal val moshi: Moshi, // Used for deserializing the error bodies of failed HTTP responses.
) : ViewModel() {

    data class ProfileUiState(
        val isAuthenticated: Boolean = false, // whether the user session holds a valid login
        val profile: UserProfileDto? = null,
        val healthScore: Int? = null,
        val healthScoreStreak: Int = 0,
        val isLoading: Boolean = true,
        val localAvatarPath: String? = null,
        val identityUpdateError: String? = null,
        val toastMessage: String? = null,
        val persona: Persona = Persona.DEFAULT, // Persona read from PersonaStore.
    )

    /**
     * Internal so the profile lambdas in this package can write state directly; the UI only sees
     * the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState
    internal val uiStateFlow: MutableStateFlow<ProfileUiState> get() = _uiState

    init {
        // Starts loading at construction, so the first emitted state is the default with isLoading
        // true.
        refresh()
    }

    /**
     * Loads the profile (only while a session exists), the current health score and the
     * streak count one after another. A failed load leaves its field empty; the streak
     * falls back to 0.
     */
    fun refresh() {
        viewModelScope.launch {
            // Other fields keep their previous values while reloading, so stale data can stay on
            // screen behind the loading flag.
            _uiState.value = _uiState.value.copy(isAuthenticated = userSession.isAuthenticated(), isLoading = true)

            val hasSession = userSession.isAuthenticated()

            // 1. Load the profile only when a session exists
            val profile = if (hasSession) {
                runCatching { authRepository.api.getProfile() }
                    .onSuccess {
                        // Saved before the final state write, so the persona read below can
                        // reflect the server value.
                        it?.persona?.let { p -> personaStore.savePersonaIfUnset(p) }
                    }
                    .getOrNull()
            } else null

            // 2. Load the current health score
            val scoreReading = runCatching {
                // Requested even without a session; a failure leaves healthScore null.
                healthScoreRepository.api.getHealthScore(healthScoreRepository.userSession.getUserId())
            }.getOrNull()

            // 3. Load the streak count
            val streakMonths = runCatching { healthScoreRepository.fetchHealthScoreHistory().streakMonths }.getOrDefault(0)

            // Only expose the stored avatar path while the avatar file still exists.
            val avatarPath = localAvatarStore.preferences.getString("local_avatar_path", null)

                ?.takeIf { localAvatarStore.avatarFile.exists() }

            // Copies the state current at this point, not the one at launch, so a toast set
            // meanwhile survives.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                profile = profile,
                healthScore = scoreReading?.score,
                healthScoreStreak = streakMonths,
                localAvatarPath = avatarPath,
                persona = personaStore.persona.value,
            )
        }
    }

    /**
     * Signing in from an anonymous session ends that session, so the sign-in gate opens the
     * sign-in screen; the profile reloads afterwards.
     */
    fun signIn() = signOut()

    fun signOut() {
        viewModelScope.launch {
            authRepository.signOut()
            refresh()
        }
    }

    fun clearToast() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }

    fun clearIdentityError() {
        _uiState.value = _uiState.value.copy(identityUpdateError = null)
    }

    /** Name, email and gender; a failure is kept in identityUpdateError for the edit sheet. */
    fun updateIdentity(name: String, email: String, gender: String) {
        viewModelScope.launch(block = SaveProfileLambda(this, name, email, gender) {})
    }

    /** City, income bracket and the pay-cycle day; a day that is not a number is sent as none. */
    fun updateSalaryDetails(city: String, incomeBracket: String, salaryDay: String) {
        viewModelScope.launch(block = SavePreferencesLambda(this, city, incomeBracket, salaryDay.toIntOrNull()))
    }

    fun setPersona(persona: Persona) = AvatarUpdateHandler(this, mutableStateOf(false)).invoke(persona)

    fun updatePhoto(photo: Bitmap) = PhotoUpdateHandler(this, mutableStateOf(false)).invoke(photo)
}
