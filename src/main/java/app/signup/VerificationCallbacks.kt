/*
 * Bridges Firebase phone-verification callbacks to a suspended coroutine: each outcome resumes the
 * held continuation at most once, with an AutoVerified credential, an exception, or the
 * verification id.
 */
package app.signup

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * [PhoneAuthProvider.OnVerificationStateChangedCallbacks] wired to resume
 * the suspend fun with the outcome of the Firebase Phone‑Auth request.
 */
internal class VerificationCallbacks(
    private val cont: CancellableContinuation<OtpResult>,
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        // The isActive check skips a second resume, since Firebase can report a sent code and
        // later an auto-verification, and resuming a continuation twice throws.
        if (cont.isActive) cont.resume(AutoVerified(credential))
    }
    override fun onVerificationFailed(e: FirebaseException) {
        if (cont.isActive) cont.resumeWithException(e)
    }
    override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
        if (cont.isActive) cont.resume(OtpResult.OtpFailed(id))
    }
}
