package app.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CreditCardSyncer
import app.repository.ReferralRepository
import app.repository.UserSessionRepository
import com.pritalia.app.data.remote.CreditCardDto
import com.pritalia.app.data.remote.WalletHealthEntryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Merges cloud and locally saved cards, health entries and offers into one published UI state.
 */
class WalletCardsViewModel(
    internal val walletRepository: UserSessionRepository,
    internal val cardsRepository: CreditCardSyncer,
    internal val rewardsRepository: ReferralRepository
) : ViewModel() {

    internal val savedCards = MutableStateFlow<List<CreditCardDto>>(emptyList())
    internal val rewardOffers = MutableStateFlow<List<RewardOffer>>(emptyList())
    internal val walletHealth = MutableStateFlow<List<WalletHealthEntryDto>>(emptyList())
    internal val loadState = MutableStateFlow(WalletLoadState(true, false, null, null, emptyList()))
    internal val statusMessage = MutableStateFlow<String?>(null)

    val uiState: MutableStateFlow<WalletUiState>
    val statusFlow: MutableStateFlow<String?>

    init {

        val healthState = MutableStateFlow(
            WalletUiState(
                subscriptions = emptyList(),
                bestCards = emptyList(),
                trends = emptyList(),
                savedCards = emptyList(),
                earningsSummaries = emptyList(),
                planBadge = null,
                recommendedOffers = emptyList(),
                isLoading = true
            )
        )
        // Starts with isLoading = true until the first combined snapshot is published.
        uiState = healthState
        // Same instance as statusMessage, so messages set by removeCard and updateCreditInfo reach
        // observers of statusFlow.
        statusFlow = statusMessage

        // Any change in the five sources rebuilds the snapshot, with the merge, filter and sort
        // work on Dispatchers.Default.
        combine(
            rewardOffers,
            savedCards,
            cardsRepository.savedCardDao.observeSavedCards(),
            walletHealth,
            loadState
        ) { offers, cloudSaved, savedIds, health, misc ->

            val savedIdSet = savedIds.map { it.id }.toSet()
            // Cloud cards go first, and toMap keeps the last value per id, so a local card with
            // the same id replaces the cloud one. Its list position stays where the id first
            // appeared.
            val mergedSaved = (cloudSaved + savedIds)
                .map { it.id to it }.toMap().values.toList()

            // A card with no health entry whose cardProductId matches is dropped, so health is
            // never null here.
            val cards = mergedSaved.mapNotNull { card ->
                health.firstOrNull { it.cardProductId == card.id }?.let {
                    HubCard(walletEntryId = it.id, card = card, health = it)
                }
            }.sortedBy { it.card.bank }

            WalletSnapshotBuilder(
                snapshotCards = cards,
                bestCards = offers.filter { it.bank.trim().lowercase() !in savedIdSet }
                    .distinctBy {
                        // Duplicates are matched on trimmed, lowercased bank, type and title, and
                        // the first one is kept before sorting.
                        it.bank.trim().lowercase() to it.type.trim().lowercase() to it.title.trim().lowercase()
                    }
                    .sortedByDescending { it.numericValue },
                misc = misc
            )
        }
            .flowOn(Dispatchers.Default)
            .onEach { snapshot -> WalletStatePublisher(snapshot, healthState).publish() }
            .launchIn(viewModelScope)

        // The first load starts as soon as the view model is created.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { WalletRefresher(this@WalletCardsViewModel, false).run() }
    }

}
