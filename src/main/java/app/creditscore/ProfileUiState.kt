/*
 * Holds one snapshot of the profile screen's state; the defaults describe an unauthenticated,
 * still-loading screen with no profile, score, toast or error.
 */
package app.creditscore

import app.type.Persona
import com.pritalia.app.data.remote.UserProfileDto

data class ProfileUiState(
    val isAuthenticated: Boolean = false,
    val profile: UserProfileDto? = null,
    val healthScore: Int? = null,
    val healthScoreStreak: Int = 0,
    val loading: Boolean = true,
    val localAvatarPath: String? = null,
    val identityUpdateError: String? = null,
    val toastMessage: String? = null,
    val persona: Persona = Persona.DEFAULT,
) {
    /** A session with a real login (not anonymous). */
    val isSignedIn: Boolean get() = isAuthenticated

    /**
     * Returns only the local path and does not fall back to the profile's photo URL.
     */
    val avatarPath: String? get() = localAvatarPath
}
