/*
 * Redeems the trimmed code for the signed-in user. It clears error and holds proEnabled true
 * during the call. A thrown failure's message, or "Redeem failed", becomes the error, and
 * proEnabled resets afterwards on both paths.
 */
package app.paywall

import kotlinx.coroutines.CoroutineScope

class RedeemPromoCode(
    val viewModel: PaywallViewModel,
    val code: String
) {
    suspend fun run(scope: CoroutineScope): Unit {
        this.viewModel.proEnabled.value = true
        this.viewModel.error.value = null
        try {
            this.viewModel.repository.redeemTestCode(this.viewModel.userSession.getUserId(), this.code.trim())

        } catch (failure: Throwable) {
            this.viewModel.error.value = failure.message ?: "Redeem failed"
        }
        this.viewModel.proEnabled.value = false
    }
}
