package app.signup

import kotlinx.coroutines.CoroutineScope

/** Checks the OTP [code] sent to [phone]. */
fun VerifyOtpTask(viewModel: AuthViewModel, code: String, phone: String): suspend CoroutineScope.() -> Unit = {
    VerifyCodeCoroutine(viewModel, code, phone).run()
}

/** The sign-up screen's steps: the phone number, the OTP sent to it, then the profile details. */
enum class SignupStep {
    PHONE,
    OTP,
    DETAILS,
}
