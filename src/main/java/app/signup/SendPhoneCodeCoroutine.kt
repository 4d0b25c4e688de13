/*
 * Starts phone OTP delivery through whichever backend FirebaseInit reports: the custom path asks
 * the auth repository for a code and stores it, while the Firebase path hands off to the view
 * model's signInWithPhone.
 */
package app.signup

import android.app.Activity
import app.zalvenor.FirebaseInit
import app.zalvenor.OtpProvider

/**
 * Requests an OTP code via the configured backend (custom OTP API or
 * Firebase Phone Auth).
 */
internal class SendPhoneCodeCoroutine(
    private val viewModel: AuthViewModel,
    private val phone: String,
    private val activity: Activity,
) {
    suspend fun run() {
        val s = viewModel.mutableState
        s.value = s.value.copy(loading = true, error = null)
        when (FirebaseInit.backend) {
            OtpProvider.CUSTOM_OTP -> {
                try {
                    val devCode = viewModel.authRepository.requestOtpCode(phone)
                    // The verification id is cleared so the state holds no Firebase session
                    // alongside the custom code.
                    s.value = s.value.copy(loading = false, devCode = devCode, firebaseVerificationId = null)
                } catch (e: Exception) {
                    s.value = s.value.copy(loading = false, error = e.message ?: "Failed to send code")
                }
            }
            // This branch does not clear loading itself.
            OtpProvider.FIREBASE -> viewModel.signInWithPhone(activity, phone)
        }
    }
}
