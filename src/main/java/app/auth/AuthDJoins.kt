// The sign-in state under the name DispatchingLambda's OTP kinds give it.
package app.auth

import app.signup.LoginUiState

typealias AuthUiState = LoginUiState

/** An OTP was sent and is awaited. */
val LoginUiState.otpRequested: Boolean get() = otpSent

/** The code comes by the app's own SMS (the custom OTP fallback), which the SMS retriever can read. */
val LoginUiState.smsRetrieverEnabled: Boolean get() = usingCustomOtpFallback
