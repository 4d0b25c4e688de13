/*
 * Turns prompt outcomes into Compose state. Errors and failed attempts write a message to
 * errorState, and success sets successState to true without clearing any earlier message.
 */
package app.charts

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState

/**
 * Biometric authentication callback delegate.
 */
public final class BiometricCallback(@androidx.annotation.NonNull val successState: MutableState<Boolean>, @androidx.annotation.NonNull val errorState: MutableState<String?>) : BiometricPrompt.AuthenticationCallback
    () {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        errorState.value = errString.toString()
    }

    // Called for a rejected biometric while the prompt stays open, so the user can try again.
    override fun onAuthenticationFailed() {
        errorState.value = "Authentication failed — try again."
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        successState.value = true
    }
}
