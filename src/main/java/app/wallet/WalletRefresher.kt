/*
 * Refreshes the wallet screen: it publishes a loading state, fetches saved cards, categories,
 * stored credit cards, coin balance and redemptions, then publishes a final state. Each fetch is
 * wrapped in runCatching, so a failure gives an empty list or null instead of aborting.
 */
package app.wallet

import app.charts.ConnectionMode
import java.io.IOException
import kotlinx.coroutines.flow.first

internal class WalletRefresher(
    private val owner: WalletCardsViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        val current = owner.cardsState.value
        // A forced refresh keeps the current loading flag and sets refreshing instead. Any earlier
        // error is cleared.
        owner.cardsState.value = current.copy(
            loading = if (forceRefresh) current.loading else true,
            refreshing = forceRefresh,
            error = null
        )

        val savedCardsResult = runCatching { owner.walletRepository.apiService.getWalletHealth(owner.walletRepository.userSession.getUserId()) }
        val categoriesResult = runCatching { owner.walletRepository.apiService.getWallet(owner.walletRepository.userSession.getUserId()) }
        owner.savedCards.value = savedCardsResult.getOrDefault(emptyList())
        owner.categories.value = categoriesResult.getOrDefault(emptyList())

        var cards = runCatching { owner.cardsRepository.creditCardDao.observeAll().first() }
            .getOrDefault(emptyList())

        // Only sync from the server when nothing is stored locally yet.
        if (cards.isEmpty()) {
            runCatching { owner.cardsRepository.syncCards() }
            // The list is read again after the sync. If the sync failed, it stays empty.
            cards = runCatching { owner.cardsRepository.creditCardDao.observeAll().first() }
                .getOrDefault(emptyList())
        }
        owner.walletHealth.value = cards

        val coinBalance = runCatching { owner.rewardsRepository.fetchCoinBalance() }.getOrNull()
        val redemptions = runCatching { owner.rewardsRepository.api.getMyRedemptions().map { it.voucherTitle } }.getOrDefault(emptyList())

        // For example, if both calls fail and no cards are stored, an IOException from categories
        // gives OFFLINE and any other exception gives SERVER.
        val loadError = if (savedCardsResult.isFailure && categoriesResult.isFailure && cards.isEmpty()) {
            if (categoriesResult.exceptionOrNull() is IOException) ConnectionMode.OFFLINE else ConnectionMode.SERVER
        } else {
            null
        }

        owner.cardsState.value = Misc(

            loading = false,
            refreshing = false,
            error = loadError,
            coinBalance = coinBalance,
            redemptions = redemptions
        )
    }
}
