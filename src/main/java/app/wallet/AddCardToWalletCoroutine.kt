/*
 * Adds one card to the session user's wallet through the API, reports success or failure through
 * the view model's status message, then refreshes the view model either way.
 */
package app.wallet

import com.pritalia.app.data.remote.WalletCardRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AddCardToWalletCoroutine(
    private val viewModel: WalletCardsViewModel,
    private val cardId: String,
) {
    suspend fun execute() {
        try {
            val repository = viewModel.walletRepository
            repository.apiService.addToWallet(WalletCardRequest(repository.userSession.getUserId(), cardId))
            viewModel.mutableStatusMessage.value = "Card added to wallet"
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being caught as a
            // failure below.
            throw e
        } catch (e: Throwable) {
            // Any other exception from the request becomes this message instead of propagating.
            viewModel.mutableStatusMessage.value = "Couldn't add card — try again"
        }
        viewModel.refresh()
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        execute()
    }
}
