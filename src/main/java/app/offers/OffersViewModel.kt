package app.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.evrovan.DrawerItem
import app.evrovan.DrawerItems
import app.repository.OffersRepository
import com.pritalia.app.data.remote.MerchantOfferDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Live merchant offers for a store or mall name.
 */
class OffersViewModel(val repository: OffersRepository) : ViewModel() {
    private val mutableOffers = MutableStateFlow<List<MerchantOfferDto>>(emptyList())
    val offers: StateFlow<List<MerchantOfferDto>> = mutableOffers
    private var loadJob: Job? = null

    /** The services the offers screen links to; its own entry, Offers, is the selected one. */
    val categories: StateFlow<List<DrawerItem>> = MutableStateFlow(DrawerItems.allItems)
    val selectedCategory: StateFlow<DrawerItem?> = MutableStateFlow(DrawerItems.allItems.find { it.route == "offers" })

    /** A blank name clears the list. */
    fun loadOffers(merchant: String) {
        val name = merchant.trim()
        loadJob?.cancel()
        if (name.isEmpty()) {
            mutableOffers.value = emptyList()
            return
        }
        loadJob = viewModelScope.launch {
            val fetched = repository.fetchActiveOffers(listOf(name))
            if (isActive) mutableOffers.value = fetched
        }
    }
}
