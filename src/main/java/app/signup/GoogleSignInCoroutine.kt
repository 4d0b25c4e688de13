/*
 * Runs Google sign-in as one suspend call: it gets a Google ID token through Credential Manager,
 * exchanges it for a Firebase user, then passes that user's Firebase ID token to the auth
 * repository. Progress and outcome go into the view model's shared mutable state, with loading set
 * first and cleared on both success and failure.
 */
package app.signup

import android.content.Context
import com.pritalia.app.R
import app.zalvenor.FirebaseInit
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest as CredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.ui.screens2.friendlyErrorMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

/**
 * Signs in with Google: Credential Manager → Firebase Auth → backend.
 */
internal class GoogleSignInCoroutine(
    private val viewModel: AuthViewModel,
    private val appContext: Context,
) {
    suspend fun run() {
        val s = viewModel.mutableState
        s.value = s.value.copy(loading = true, error = null)

        try {
            FirebaseInit.init(viewModel.appContext)

            val serverClientId = viewModel.appContext.getString(R.string.default_google_client_id)
            // A blank client id throws IllegalArgumentException, which the catch below turns into
            // a user-facing error.
            require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }

            val googleIdOption = GetGoogleIdOption.Builder().setServerClientId(serverClientId).build()
            val cmRequest = CredentialRequest(listOf(googleIdOption))
            val cmResponse = CredentialManager.create(appContext).getCredential(appContext, cmRequest)

            val googleIdToken = GoogleIdTokenCredential.createFrom(cmResponse.credential.data).idToken
            val authCred = GoogleAuthProvider.getCredential(googleIdToken, null)
            val authResult = FirebaseAuth.getInstance().signInWithCredential(authCred).await()
            // Passing false reuses the cached Firebase token instead of forcing a refresh; a
            // missing user or token aborts through the catch.
            val idToken = authResult.user?.getIdToken(false)?.await()?.token
                ?: throw IllegalStateException("No Firebase ID token returned")

            viewModel.authRepository.signInWithFirebase(idToken)
            viewModel.logEvent("google_success")
            // Success clears loading and the local avatar path; error stays null from the first
            // update.
            s.value = s.value.copy(loading = false, localAvatarPath = null)
        } catch (e: Exception) {
            s.value = s.value.copy(
                loading = false, error = friendlyErrorMessage(e),
            )
        }
    }

    suspend operator fun invoke() = run()
}
