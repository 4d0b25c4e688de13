/*
 * Keeps the signed-in user's id, token and auth flags in private preferences and tells Sentry
 * which user is active. saveSession writes all four keys, then syncs Sentry. When no user id is
 * stored, reads fall back to a random id that lasts for this instance only.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences
import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("rupee_radar_session", Context.MODE_PRIVATE)

    /**
     * Generated on first use and never saved, so a new store yields a new id: "user-" followed by
     * 16 hex characters.
     */
    val fallbackUserId: String by lazy {
        "user-" + UUID.randomUUID().toString().replace("-", "").take(16)
    }

    /**
     * Holds the authentication flag as read when the store was built.
     */
    val authenticatedFlow = MutableStateFlow(isAuthenticated())
    val authenticatedState: StateFlow<Boolean> = authenticatedFlow.asStateFlow()

    fun getUserId(): String = preferences.getString(USER_ID, null) ?: fallbackUserId
    fun isAuthenticated(): Boolean = preferences.getBoolean(IS_AUTHENTICATED, false)
    /** Whether a signed-in session is held (what a save that needs the user checks first). */
    fun check(): Boolean = isAuthenticated()
    fun getToken(): String? = preferences.getString(TOKEN, null)

    /**
     * In-memory preferences change at once under apply, so syncSentryUser already reads the new
     * user id.
     */
    fun saveSession(userId: String, token: String) {
        preferences.edit()
            .putString(USER_ID, userId)
            .putString(TOKEN, token)
            .putBoolean(IS_AUTHENTICATED, true)
            .putBoolean(HAS_CHOSEN_SESSION, true)
            .apply()
        syncSentryUser()
    }

    /**
     * Any error from Sentry is swallowed so saving a session still completes.
     */
    fun syncSentryUser() {
        try {
            val id = getUserId()
            val user = User().apply { this.id = id }
            Sentry.setUser(user)
        } catch (_: Throwable) {}
    }

    /**
     * Changing these keys leaves values stored under the old names unreadable.
     */
    companion object {
        private const val USER_ID = "auth_user_id"
        private const val TOKEN = "auth_token"
        private const val IS_AUTHENTICATED = "is_authenticated"
        private const val HAS_CHOSEN_SESSION = "has_chosen_session"
    }
}
