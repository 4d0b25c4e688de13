package app.signup

/** How a phone verification started: Firebase either verified the number itself or sent a code. */
sealed class OtpResult {
    /** A code was sent; [otpSent] is the verification id the typed code is checked against. */
    data class OtpFailed(val otpSent: String) : OtpResult()
}
