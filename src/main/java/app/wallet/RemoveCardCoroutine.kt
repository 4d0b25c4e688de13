/*
 * Removes a wallet entry in the background, posts a status message for either outcome, and reloads
 * the wallet afterwards.
 */
package app.wallet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun WalletCardsViewModel.removeCard(walletEntryId: String) {
    viewModelScope.launch {
        runCatching { walletRepository.apiService.removeFromWallet(walletEntryId) }
            .onFailure { statusMessage.value = "Couldn't remove card — try again" }
            .onSuccess { statusMessage.value = "Card removed" }
        // Runs after both success and failure, so the list is refetched either way.
        refresh()
    }
}
