/*
 * Builds the filtered card list from the card DAO and the current filters, exposes saved card ids,
 * and starts one refresh per instance. Every emission of either the stored cards or the filters
 * reruns the filter over the whole list, and RefreshCardsLambda clears the loading flag when the
 * sync ends.
 */
package app.dratania

import app.repository.CreditCardSyncer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.CreditCardEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DrataNiaViewModel(
    val repository: CreditCardSyncer
) : ViewModel() {
    /**
     * Public and mutable so the screen writes new filters by copying the current value.
     */
    val filters: MutableStateFlow<DrataNiaFilters> = MutableStateFlow(DrataNiaFilters())

    // Combined flow of all cards with filters applied
    val filteredCards: StateFlow<List<CreditCardEntity>> =
        combine(
            repository.creditCardDao.observeAll(),
            filters
        ) { allCards, filter ->
            allCards.filter { card ->
                // Filter by search query
                val matchesSearch = filter.search.isBlank() ||
                    card.name.contains(filter.search, ignoreCase = true) ||
                    card.bankName.contains(filter.search, ignoreCase = true)

                // Filter by category
                val matchesCategory = filter.category == null ||
                    card.category == filter.category

                // Filter by cashback only
                val matchesCashback = !filter.cashbackOnly || card.isCashbackCard


                // A card must pass all three checks; with search "gold", category TRAVEL and
                // cashback off, a travel card named Gold Elite passes, but a fuel card named Gold
                // does not.
                matchesSearch && matchesCategory && matchesCashback
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /** Ids of the saved cards, as the saved-cards table holds them. */
    val savedCardIds: StateFlow<List<String>> = repository.savedCardDao.observeSavedCardIds()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Internal so RefreshCardsLambda can end loading, while other code reads isLoading.
     */
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    init {
        // Initial refresh when the screen opens
        viewModelScope.launch {
            RefreshCardsLambda(viewModel = this@DrataNiaViewModel)
        }
    }
}
