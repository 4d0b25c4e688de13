/*
 * Keeps the mall-mode screen state in flows and merges them into one UI state. Wallet cards start
 * loading when the view model is created. Choosing a mall resets the store and starts a new offer
 * lookup, replacing the old one. The spending plan is rebuilt whenever cards, ids, mall or offers
 * change, then joined with view mode, store, loading flag and nearby suggestion.
 */
package app.mall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CreditCardSyncer
import app.repository.OffersRepository
import app.repository.UserSessionRepository
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.MerchantOfferDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Mall mode: for the chosen mall, which card to use at each store, with the merchant offers that
 * match the store names; the nearest mall and city come from the last known location.
 */
class MallViewModel(
    val walletRepository: UserSessionRepository,
    val cardSyncer: CreditCardSyncer,
    val offersRepository: OffersRepository,
) : ViewModel() {
    /**
     * Starts true, so the first UI states report loading.
     */
    val loadingState = MutableStateFlow(true)
    val walletCardsState = MutableStateFlow<List<CreditCardEntity>>(emptyList())
    val walletCardIdsState = MutableStateFlow<Set<String>>(emptySet())
    val matchedOffers = MutableStateFlow<Map<String, List<MerchantOfferDto>>>(emptyMap())
    val nearbyMall = MutableStateFlow<Mall?>(null)
    val nearbyCity = MutableStateFlow<String?>(null)
    private val selectedMall = MutableStateFlow<Mall?>(null)
    /**
     * First is the view mode and second the chosen store name; it starts on the map with no store.
     */
    private val selection = MutableStateFlow(Pair<ViewMode, String?>(ViewMode.MAP, null))
    private var offersJob: Job? = null

    /**
     * Offers reach the plan as titles only. WhileSubscribed(5_000) keeps the upstream running for
     * five seconds after the last collector leaves, and MallModeUiState() is the value until the
     * first combination.
     */
    val uiState: StateFlow<MallModeUiState> = combine(
        combine(walletCardsState, walletCardIdsState, selectedMall, matchedOffers) { cards, ids, mall, offers ->
            buildSpendingPlan(cards, ids, mall, offers.mapValues { (_, list) -> list.map { it.title } })
        },
        selection,
        loadingState,
        nearbyMall,
        nearbyCity,
    ) { plan, (mode, store), loading, nearMall, city ->
        buildOverview(plan, mode, plan.c, store, loading)
            .copy(nearbyMallSuggestion = nearMall, nearbyCity = city)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MallModeUiState())

    init {
        viewModelScope.launch { loadWalletCards(this@MallViewModel) }
    }

    /** Choosing a mall clears the store and looks up offers for its stores. */
    fun selectMall(mall: Mall?) {
        selectedMall.value = mall
        selection.value = selection.value.copy(second = null)
        // Emptied first, so the plan holds no offers of the previous mall.
        matchedOffers.value = emptyMap()
        // A null mall only clears. Otherwise the old lookup is cancelled and a new one runs, and
        // runCatching keeps its failure inside the coroutine.
        offersJob?.cancel()
        if (mall != null) {
            offersJob = viewModelScope.launch { runCatching { MerchantOffersMatcher(mall, this@MallViewModel).match() } }
        }
    }

    fun selectStore(storeName: String?) {
        selection.value = selection.value.copy(second = storeName)
    }

    fun setViewMode(mode: ViewMode) {
        selection.value = selection.value.copy(first = mode)
    }
}
