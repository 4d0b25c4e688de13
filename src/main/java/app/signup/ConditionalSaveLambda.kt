/*
 * Calls startCountdown with the scope and the string and int states only when the source login
 * state has otpSent set; otherwise it does nothing.
 */
package app.signup

import kotlinx.coroutines.CoroutineScope

class ConditionalSaveLambda(private val sourceFlow: androidx.compose.runtime.MutableState<LoginUiState>, private val scope: CoroutineScope, private val targetFlow: androidx.compose.runtime.MutableState<String>, private val fallbackFlow: androidx.compose.runtime.MutableState<Int>) {
    suspend operator fun invoke() {
        if (sourceFlow.value.otpSent) startCountdown(scope, targetFlow, fallbackFlow)
    }
}
