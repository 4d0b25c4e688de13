/*
 * Requests a beta PRO unlock with error cleared and proEnabled true during the call. A false
 * result sets a retry message, and proEnabled then resets.
 */
package app.paywall

import kotlinx.coroutines.CoroutineScope

class UnlockProCheck(val viewModel: PaywallViewModel) {
    suspend fun run(scope: CoroutineScope): Unit {
        this.viewModel.proEnabled.value = true
        this.viewModel.error.value = null
        if (!this.viewModel.repository.unlockBetaPro()) {
            this.viewModel.error.value = "Couldn't unlock PRO — check your connection and try again."
        }
        this.viewModel.proEnabled.value = false
    }
}
