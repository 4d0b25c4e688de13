/*
 * Gates the app behind a biometric or device-credential prompt and writes the outcome into Compose
 * state that the UI observes. authenticate is the entry point: it first checks what the device
 * supports, then shows the prompt through promptHost, whose own callback reports the result.
 */
package app.charts

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

private const val AUTHENTICATORS =
    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL

public final class BiometricAuth(
    @androidx.annotation.NonNull val activity: FragmentActivity,
    @androidx.annotation.NonNull val promptHost: BiometricPrompt,
    @androidx.annotation.NonNull val unavailable: MutableState<Boolean>,
    @androidx.annotation.NonNull val errorMessage: MutableState<String?>,
) {
    public fun authenticate() {
        // Once the device has been marked unavailable, every later call returns at once, and
        // nothing here sets the flag back to false.
        if (unavailable.value) return
        errorMessage.value = null
        val canAuth = BiometricManager.from(activity).canAuthenticate(AUTHENTICATORS)
        if (canAuth != BiometricManager.BIOMETRIC_SUCCESS) {
            // Biometrics/credentials not available on this device — allow ungated.
            unavailable.value = true
            return
        }
        // No negative button is set, which the biometric library requires when device credentials
        // are among the allowed authenticators.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Unlock Rupee Radar AI")
            .setAllowedAuthenticators(AUTHENTICATORS)
            .build()
        promptHost.authenticate(info)
    }
}
