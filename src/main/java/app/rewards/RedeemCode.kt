/*
 * Redeems a trimmed referral code through the repository, posts the coins gained or the error as a
 * message, and always reloads afterwards.
 */
package app.rewards

internal class RedeemCode(private val viewModel: RewardsViewModel, private val code: String) {
    suspend operator fun invoke() {
        runCatching { viewModel.repository.redeemReferralCode(code.trim()) }
            .onSuccess { coins -> viewModel.state.value = viewModel.state.value.copy(message = "+$coins coins added!") }
            .onFailure { error -> viewModel.state.value = viewModel.state.value.copy(message = error.message ?: "Could not redeem that code") }
        // Runs after success or failure, so the balance updates either way.
        viewModel.refresh()
    }
}
