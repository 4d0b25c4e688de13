/*
 * Holds one immutable snapshot of the login screen state. Its defaults mean not loading, no error
 * and logged out, and SaveDetailsLambda changes it only through copy.
 */
package app.signup

data class LoginUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val loggedIn: Boolean = false,
    val otpSent: Boolean = false,
    val devCode: String? = null,
    val firebaseVerificationId: String? = null,
    val usingCustomOtpFallback: Boolean = false,
    val needsProfileCompletion: Boolean = false,
    val localAvatarPath: String? = null
)
