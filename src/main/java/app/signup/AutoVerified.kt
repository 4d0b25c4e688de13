/*
 * An OtpResult case holding a phone credential that AuthViewModel signs in with directly.
 */
package app.signup

import com.google.firebase.auth.PhoneAuthCredential

data class AutoVerified(val credential: PhoneAuthCredential) : OtpResult()
