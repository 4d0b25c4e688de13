/*
 * Holds the wallet screen's state: the lists WalletRefresher fills, a misc state and a status
 * message. init merges these with the local card database into one WalletUiState. Any change
 * rebuilds the snapshot off the main thread and hands it to WalletStatePublisher. Callers read
 * uiState and statusFlow, while refresh and the card actions change the sources.
 */
package app.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CreditCardSyncer
import app.repository.ReferralRepository
import app.repository.UserSessionRepository
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.WalletEntryDto
import com.pritalia.app.data.remote.WalletHealthEntryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WalletCardsViewModel(
    internal val walletRepository: UserSessionRepository,
    internal val cardsRepository: CreditCardSyncer,
    internal val rewardsRepository: ReferralRepository
) : ViewModel() {

    // Written by WalletRefresher: savedCards holds the health entries, categories the wallet
    // entries and walletHealth the card catalogue.
    internal val savedCards = MutableStateFlow<List<WalletHealthEntryDto>>(emptyList())
    internal val categories = MutableStateFlow<List<WalletEntryDto>>(emptyList())
    internal val walletHealth = MutableStateFlow<List<CreditCardEntity>>(emptyList())
    /**
     * Fifth input of the combine in init, handed to the builder unchanged as misc.
     */
    internal val cardsState = MutableStateFlow(Misc(true, false, null, null, emptyList()))
    internal val statusMessage = MutableStateFlow<String?>(null)
    /**
     * Same flow object as statusMessage, so writes through either name reach statusFlow.
     */
    internal val mutableStatusMessage = statusMessage

    internal val mutableUiState = MutableStateFlow(WalletUiState(loading = true))
    val uiState: StateFlow<WalletUiState> = mutableUiState
    val statusFlow: StateFlow<String?> = statusMessage

    /**
     * savedCatalogCards keeps only catalogue rows whose id is among the saved ids; for example,
     * rows a, b and c with saved ids {a, c} give [a, c].
     */
    init {
        // Any change in the five sources rebuilds the snapshot on Dispatchers.Default.
        val savedCatalogCards = combine(
            cardsRepository.creditCardDao.observeAll(),
            cardsRepository.savedCardDao.observeSavedCardIds()
        ) { all, ids -> all.filter { it.id in ids } }
        // combine waits until every source has a value. The StateFlows start with one, so the
        // first snapshot waits on the database flows. flowOn affects only the upstream combine and
        // build; publish runs on viewModelScope's dispatcher.
        combine(categories, savedCards, savedCatalogCards, walletHealth, cardsState) { entries, health, saved, catalog, misc ->
            WalletUiStateBuilder().build(entries, health, saved, catalog, misc)
        }
            .flowOn(Dispatchers.Default)
            .onEach { snapshot -> WalletStatePublisher(this).publish(snapshot) }
            .launchIn(viewModelScope)

        refresh()
    }

    /**
     * Each call launches its own WalletRefresher run with forceRefresh = false; overlapping calls
     * are not merged.
     */
    fun refresh() {
        viewModelScope.launch { WalletRefresher(this@WalletCardsViewModel, false).run() }
    }

    /**
     * Suspends the caller until the check-in finishes, unlike refresh, which returns at once.
     */
    suspend fun checkInWalletCard(entryId: String) {
        CheckInWalletCardCoroutine(this, entryId).execute()
    }

    /** Refresh as the pull-to-refresh reference calls it, with the force flag passed through. */
    fun refresh(forceRefresh: Boolean) {
        viewModelScope.launch { WalletRefresher(this@WalletCardsViewModel, forceRefresh).run() }
    }
}
