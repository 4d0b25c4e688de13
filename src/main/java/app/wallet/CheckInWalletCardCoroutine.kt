/*
 * Confirms usage of one wallet entry through the API, sets a success or failure status message on
 * the view model, and refreshes it afterwards unless cancelled.
 */
package app.wallet

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CheckInWalletCardCoroutine(
    private val viewModel: WalletCardsViewModel,
    private val entryId: String,
) {
    suspend fun execute() {
        try {
            viewModel.walletRepository.apiService.checkinWalletCard(entryId)
            viewModel.mutableStatusMessage.value = "Usage confirmed"
        } catch (e: CancellationException) {
            // Cancellation propagates, while other failures only change the message.
            throw e
        } catch (e: Throwable) {
            viewModel.mutableStatusMessage.value = "Couldn't confirm usage — try again"
        }
        viewModel.refresh()
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        execute()
    }
}
