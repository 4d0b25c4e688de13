package app.onboarding

import app.type.Persona

/**
 * Onboarding progress: the persona picked, the referral code being redeemed and its outcome.
 */
data class OnboardingUiState(
    val persona: Persona?,
    val referralCode: String,
    val redeeming: Boolean,
    val message: String?,
    val done: Boolean,
)
