/*
 * Builds the mall-mode screen state from a four-part base of catalog cards, wallet card ids, the
 * current mall and offers keyed by store name, plus the caller's view settings. With no mall it
 * returns only the counts and selections. Otherwise it walks every store in every section and
 * ranks every card by an estimated reward on a fixed spend. The top card overall and the top card
 * held in the wallet become that store's headline picks.
 */
package app.mall

import app.ui.screens2.computeCardReward
import com.pritalia.app.data.local.CreditCardEntity

internal fun MallViewModel.buildOverview(
    base: Quad<List<CreditCardEntity>, Set<String>, Mall?, Map<String, List<String>>>,
    viewMode: ViewMode,
    selectedMall: Mall?,
    selectedStore: String?,
    loading: Boolean,
): MallModeUiState {
    val (walletCards, walletCardIds, mall, offersByStore) = base
    // With no mall loaded, recommendations are not set here, so the state's own default applies.
    return if (mall == null) {
        MallModeUiState(
            hasCatalog = walletCards.isNotEmpty(),
            walletCardCount = walletCardIds.size,
            mall = null,
            selectedMall = selectedMall,
            selectedStore = selectedStore,
            viewMode = viewMode,
            loading = loading,
        )
    } else {
        // Keys are section titles, so if two sections share a title, `associate` keeps only the
        // last one's stores.
        val recommendations = mall.sections.associate { section ->
            section.title to section.stores.map { store ->
                val ranked = walletCards.map { card ->
                    val estimate = computeCardReward(card, 1_000.0, store.category)
                    RankedCard(
                        cardId = card.id,
                        bankName = card.bankName,
                        cardName = card.name,
                        network = card.network,
                        estimatedRewardValueInr = estimate.estimatedRewardValueInr,
                        isBonusCategoryMatch = estimate.isBonusCategoryMatch,
                        inWallet = walletCardIds.contains(card.id),
                    )
                }.sortedByDescending { it.estimatedRewardValueInr }

                // `ranked` is already sorted high to low, so the first entry is the best card
                // overall. `bestInWalletCard` is the first whose id is in `walletCardIds`, and it
                // is null when no ranked card is held.
                MallStoreRecommendation(
                    store = store,
                    bestNowCard = ranked.firstOrNull(),
                    bestInWalletCard = ranked.firstOrNull { it.inWallet },
                    ranked = ranked,
                    activeOffers = offersByStore[store.name].orEmpty(),
                )
            }
        }
        MallModeUiState(
            recommendations = recommendations,
            hasCatalog = walletCards.isNotEmpty(),
            walletCardCount = walletCardIds.size,
            mall = mall,
            selectedMall = selectedMall,
            selectedStore = selectedStore,
            viewMode = viewMode,
            loading = loading,
        )
    }
}
