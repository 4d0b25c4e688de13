package app.signup

/**
 * Requests an OTP code from the auth repository and stores the returned code in the state.
 */
internal class SendCodeCoroutine(
    private val viewModel: AuthViewModel,
    private val phone: String,
) {
    /**
     * Resetting usingCustomOtpFallback makes a later verify use FirebaseInit.backend instead of
     * the custom OTP path.
     */
    suspend fun run() {
        val s = viewModel.mutableState
        s.value = s.value.copy(loading = true, error = null, usingCustomOtpFallback = false)
        try {
            val devCode = viewModel.authRepository.requestOtpCode(phone)
            // Clearing firebaseVerificationId makes a later Firebase-path verify fail with
            // "request a code first" instead of reusing an old session.
            s.value = s.value.copy(loading = false, devCode = devCode, firebaseVerificationId = null)
        } catch (e: Exception) {
            // Exception messages may be null, so the generic text is the fallback.
            s.value = s.value.copy(loading = false, error = e.message ?: "Failed to send code")
        }
    }
}
