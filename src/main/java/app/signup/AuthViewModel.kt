/*
 * Drives phone-number sign-in: startVerification logs an event and launches signInWithPhone, which
 * suspends on Firebase phone verification until its callbacks resume the coroutine with an
 * OtpResult. An OtpFailed result stores its otpSent value as the verification id and marks otpSent
 * true. An AutoVerified result signs in to Firebase, passes the user's ID token to authRepository,
 * and then loadProfile chooses between the logged-in and profile-completion states. Every outcome
 * lands in mutableState, which is exposed read-only as uiState, and any exception thrown along the
 * way ends as a friendly error message with loading cleared.
 */
package app.signup

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.FeatureUsageRepository
import app.zalvenor.AvatarStore
import app.zalvenor.FirebaseInit
import app.ui.screens2.friendlyErrorMessage
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

class AuthViewModel(
    val authRepository: AuthRepository,
    val avatarStore: AvatarStore,
    val featureUsageRepository: FeatureUsageRepository,
    val appContext: Context
) : ViewModel() {

    /**
     * Each update copies the current value, so fields not named in copy keep their previous
     * values.
     */
    val mutableState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = mutableState

    fun startVerification(activity: Activity, phone: String) {
        logEvent("otp_requested")
        viewModelScope.launch { signInWithPhone(activity, phone) }
    }

    suspend fun signInWithPhone(activity: Activity, phone: String) {
        // Runs before the FirebaseAuth.getInstance calls below.
        FirebaseInit.init(appContext)
        try {
            // The OtpFailed branch stores result.otpSent in firebaseVerificationId and sets
            // otpSent to true, clearing loading.
            when (val result = startPhoneVerification(activity, phone)) {
                is OtpResult.OtpFailed -> mutableState.value = mutableState.value.copy(
                    loading = false,
                    otpSent = true,
                    firebaseVerificationId = result.otpSent,
                )

                is AutoVerified -> {
                    // The credential is used directly, so no code entry is needed; a null user
                    // aborts through error(), which the catch below turns into a message.
                    val user = FirebaseAuth.getInstance().signInWithCredential(result.credential).await().user
                        ?: error("No Firebase ID token returned")
                    // Passing false takes the cached token rather than forcing a refresh; a null
                    // token also aborts through the catch.
                    val idToken = user.getIdToken(false).await()?.token
                        ?: error("No Firebase ID token returned")
                    authRepository.signInWithFirebase(idToken)
                    loadProfile()
                }
            }
        } catch (error: Exception) {
            // Failures from verification, Firebase sign-in, token retrieval and authRepository all
            // end here, clearing loading and setting error text.
            mutableState.value = mutableState.value.copy(
                loading = false,
                error = friendlyErrorMessage(error),
            )
        }
    }

    /**
     * Bridges the callback API into a suspend call: the continuation goes to
     * VerificationCallbacks, and the coroutine stays suspended until that continuation is resumed
     * or fails.
     */
    private suspend fun startPhoneVerification(activity: Activity, phone: String): OtpResult =
        suspendCancellableCoroutine { cont ->
            val callbacks = VerificationCallbacks(cont)
            // The 60-second timeout bounds how long Firebase waits for automatic verification on
            // this device.
            val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phone)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(callbacks)
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }

    suspend fun loadProfile() {
        logEvent("otp_success")
        // A failing profile request is swallowed, leaving profile null.
        val profile = runCatching { authRepository.api.getProfile() }.getOrNull()
        // A null profile and a blank name both take the completion branch; a name of "  " counts
        // as missing, and only a non-blank name logs in.
        if (!profile?.name.isNullOrBlank()) {
            mutableState.value = mutableState.value.copy(loading = false, loggedIn = true)
        } else {
            mutableState.value = mutableState.value.copy(loading = false, needsProfileCompletion = true)
        }
    }

    /**
     * Fire-and-forget: the job runs in viewModelScope, so it is cancelled with the ViewModel, and
     * runCatching drops any tracking failure so it never reaches the UI state.
     */
    fun logEvent(eventName: String) {
        viewModelScope.launch {
            runCatching { featureUsageRepository.trackFeatureUsage("login", eventName) }
        }
    }

}
