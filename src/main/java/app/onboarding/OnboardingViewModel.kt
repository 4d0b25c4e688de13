package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.ReferralRepository
import app.type.Persona
import app.zalvenor.PersonaStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * First-run steps: pick a persona, optionally redeem a referral code, then finish.
 */
class OnboardingViewModel(
    val referralRepository: ReferralRepository,
    val authRepository: AuthRepository,
    val personaStore: PersonaStore,
) : ViewModel() {
    private val mutableState = MutableStateFlow(OnboardingUiState(null, "", false, null, false))
    val uiState: StateFlow<OnboardingUiState> = mutableState

    /** Stored on the device at once; the profile update may fail without undoing it. */
    fun selectPersona(persona: Persona) {
        personaStore.updatePersona(persona)
        mutableState.value = mutableState.value.copy(persona = persona)
        viewModelScope.launch { runCatching { authRepository.updateProfile(persona = persona.key) } }
    }

    fun setReferralCode(code: String) {
        mutableState.value = mutableState.value.copy(referralCode = code, message = null)
    }

    /** A blank code does nothing; a failed redeem keeps the code for another try. */
    fun redeemReferral() {
        val code = mutableState.value.referralCode.trim()
        if (code.isEmpty() || mutableState.value.redeeming) return
        mutableState.value = mutableState.value.copy(redeeming = true, message = null)
        viewModelScope.launch {
            val message = runCatching { referralRepository.redeemReferralCode(code) }
                .fold({ coins -> "+$coins coins added!" }, { it.message ?: "Could not redeem that code" })
            mutableState.value = mutableState.value.copy(redeeming = false, message = message)
        }
    }

    fun finish() {
        mutableState.value = mutableState.value.copy(done = true)
    }
}
