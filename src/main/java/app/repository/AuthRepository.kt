/*
 * Signs the device in and out and updates the user's profile through the backend. Each sign-in
 * calls createSession with its own provider value and stores the returned userId and token in
 * SessionStore. The anonymous path writes those values into the store's preferences directly.
 * signOut clears those keys, refreshes authenticatedFlow and the Sentry user, then tries to mint
 * an anonymous session, so a signed-out device usually ends up holding one.
 */
package app.repository

import android.content.Context
import app.zalvenor.SessionStore
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RequestOtpRequest
import com.pritalia.app.data.remote.SessionRequest
import com.pritalia.app.data.remote.UpdateProfileRequest
import io.sentry.Sentry

class AuthRepository(
    val api: ApiService,
    private val userSession: SessionStore,
    private val appContext: Context,
) {
    /**
     * Every argument defaults to null and is copied as-is into UpdateProfileRequest; the result of
     * api.updateProfile is returned unchanged.
     */
    @Suppress("LongParameterList")
    suspend fun updateProfile(
        name: String? = null,
        email: String? = null,
        gender: String? = null,
        persona: String? = null,
        city: String? = null,
        incomeBracket: String? = null,
        salaryDayOfMonth: Int? = null,
        serviceOrder: List<String>? = null,
        quickActionRoutes: List<String>? = null,
        layoutQuiz: Map<String, List<String>>? = null,
    ) =
        api.updateProfile(
            UpdateProfileRequest(
                name = name,
                email = email,
                gender = gender,
                persona = persona,
                city = city,
                incomeBracket = incomeBracket,
                salaryDayOfMonth = salaryDayOfMonth,
                serviceOrder = serviceOrder,
                quickActionRoutes = quickActionRoutes,
                layoutQuiz = layoutQuiz,
            )
        )

    suspend fun signInWithFirebase(idToken: String) {
        // The backend mints the session from the Firebase ID token.
        val resp = api.createSession(SessionRequest(provider = "firebase", idToken = idToken))
        userSession.saveSession(resp.userId, resp.token)
    }

    /**
     * Returns the response's devCode, which may be null; the code itself is submitted later
     * through signInWithPhone.
     */
    suspend fun requestOtpCode(phone: String): String? {
        val resp = api.requestOtp(RequestOtpRequest(phone = phone))
        return resp.devCode
    }

    suspend fun signInWithPhone(phone: String, code: String) {
        val resp = api.createSession(SessionRequest(provider = "phone_custom", phone = phone, otp = code))
        userSession.saveSession(resp.userId, resp.token)
    }

    /**
     * Mints an anonymous session for this device and stores its userId and
     * bearer token.
     */
    suspend fun signInAnonymously() {
        // The device is identified by SessionStore's fallbackUserId; unlike the other sign-ins,
        // this writes the auth keys directly instead of calling saveSession, then syncs the Sentry
        // user.
        val resp = api.createSession(SessionRequest(
            provider = "anonymous",
            deviceId = userSession.fallbackUserId,
        ))
        userSession.preferences.edit()
            .putString("auth_user_id", resp.userId)
            .putString("auth_token", resp.token)
            .apply()
        userSession.syncSentryUser()
    }

    suspend fun deleteAccount() {
        // If the backend call throws, signOut is never reached and the local session stays in
        // place.
        api.deleteAccount()
        signOut()
    }

    suspend fun signOut() {
        // FirebaseAuth.getInstance() needs an initialized default app, so the Firebase sign-out is
        // skipped when no app exists.
        if (FirebaseApp.getApps(appContext).isNotEmpty()) {
            FirebaseAuth.getInstance().signOut()
        }
        // Clear the stored auth slot.
        userSession.preferences.edit()
            .remove("auth_user_id")
            .remove("auth_token")
            .remove("is_authenticated")
            .remove("has_chosen_session")
            .apply()

        // Recomputed after the keys are removed, so observers see the signed-out state before the
        // anonymous sign-in below runs.
        userSession.authenticatedFlow.value = userSession.isAuthenticated()
        runCatching { Sentry.setUser(null) }

        // Fall back to an anonymous session.
        runCatching { signInAnonymously() }
    }
}
