/*
 * Redeems a catalogue voucher through the view model's API and marks it as in progress while the
 * request runs. On success it either reveals the returned code and pin through lastRedemption or
 * posts a message; on failure it posts the error. It then clears the in-progress mark and reloads
 * the screen.
 */
package app.rewards

import com.pritalia.app.data.remote.RedemptionHistoryDto

internal class RedeemVoucher(private val viewModel: RewardsViewModel, private val code: String) {
    suspend operator fun invoke() {
        // Marks this voucher as busy before the request starts.
        viewModel.state.value = viewModel.state.value.copy(redeemingVoucherId = code)
        runCatching { viewModel.repository.api.redeemVoucher(code) }
            .onSuccess { result ->
                // Without a code the voucher details arrive later, so only a message is shown
                viewModel.state.value = if (result.code != null)
                    // Builds a history entry from the result so the code can be revealed at once;
                    // positions the result lacks are filled with an empty string or null.
                    viewModel.state.value.copy(
                        lastRedemption = RedemptionHistoryDto(
                            result.id, "", null, result.coinsCost, result.status,
                            result.code, result.pin, null, result.createdAt, null,
                        )
                    )
                else
                    viewModel.state.value.copy(message = "Redeemed! You'll get the details soon — check My rewards below.")
            }
            .onFailure { error ->
                viewModel.state.value = viewModel.state.value.copy(message = error.message ?: "Could not redeem that voucher")
            }
        // Cleared after either outcome, so the busy mark never stays set.
        viewModel.state.value = viewModel.state.value.copy(redeemingVoucherId = null)
        viewModel.refresh()
    }
}
