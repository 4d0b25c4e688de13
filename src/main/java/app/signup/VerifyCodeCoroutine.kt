/*
 * Completes phone sign-in by checking the entered code against the backend chosen from shared
 * state, then loading the profile. Loading is set on entry, and a failure on either path clears it
 * and stores a friendly error message.
 */
package app.signup

import app.zalvenor.FirebaseInit
import app.zalvenor.OtpProvider
import app.ui.screens2.friendlyErrorMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.tasks.await

/**
 * Verifies an OTP code via Firebase Phone Auth or the custom OTP backend,
 * then loads the profile.
 */
internal class VerifyCodeCoroutine(
    private val viewModel: AuthViewModel,
    private val code: String,
    private val phone: String,
) {
    suspend fun run() {
        val s = viewModel.mutableState
        s.value = s.value.copy(loading = true, error = null)

        // The custom-OTP fallback flag in state overrides the configured backend, so a session
        // switched to the fallback verifies against the custom API even when Firebase is
        // configured.
        val backend = if (s.value.usingCustomOtpFallback) OtpProvider.CUSTOM_OTP else FirebaseInit.backend

        try {
            when (backend) {
                OtpProvider.FIREBASE -> {
                    // The id saved when Firebase sent the code is required; without it
                    // verification fails before Firebase is contacted.
                    val verificationId = s.value.firebaseVerificationId
                        ?: throw IllegalStateException("No pending verification — request a code first")
                    val credential = PhoneAuthProvider.getCredential(verificationId, code)
                    val idToken = FirebaseAuth.getInstance()
                        .signInWithCredential(credential)
                        .await()
                        .user
                        ?.getIdToken(false)
                        ?.await()
                        ?.token
                        ?: throw IllegalStateException("No Firebase ID token returned")
                    viewModel.authRepository.signInWithFirebase(idToken)
                }
                OtpProvider.CUSTOM_OTP -> {
                    viewModel.authRepository.signInWithPhone(phone, code)
                }
            }
            viewModel.loadProfile()
        } catch (e: Exception) {
            s.value = s.value.copy(
                loading = false, error = friendlyErrorMessage(e),
            )
        }
    }
}
