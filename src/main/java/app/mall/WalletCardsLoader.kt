/*
 * Fills the view model's wallet state in a set order: raise the loading flag, read cached cards,
 * sync once and reread if none are found, publish the cards, fetch held card ids, publish them and
 * clear the flag. Each fetch that fails yields an empty list instead of an exception.
 */
package app.mall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.loadWalletCards(viewModel: MallViewModel) {
    viewModel.loadingState.value = true
    // A failed read counts as empty, so it also triggers the sync below.
    var cards = runCatching { viewModel.cardSyncer.creditCardDao.observeAll().first() }
        .getOrDefault(emptyList())
    if (cards.isEmpty()) {
        // A failed sync is ignored; the reread then decides the result, possibly still empty.
        runCatching { viewModel.cardSyncer.syncCards() }
        cards = runCatching { viewModel.cardSyncer.creditCardDao.observeAll().first() }
            .getOrDefault(emptyList())
    }
    viewModel.walletCardsState.value = cards
    val wallet = runCatching {
        val repository = viewModel.walletRepository
        repository.apiService.getWallet(repository.userSession.getUserId())
    }.getOrDefault(emptyList())
    // Keeps only the card ids of the wallet entries, and the set collapses any duplicates.
    viewModel.walletCardIdsState.value = wallet.map { it.card.id }.toSet()
    viewModel.loadingState.value = false
}
