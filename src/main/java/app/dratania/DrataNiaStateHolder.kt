/*
 * Holds card-screen state as flows: the selected card, loading flag, saved cards, filtered cards,
 * saved ids, a status message, all cards and change history. Private mutable flows are exposed
 * read-only; the internal ones can also be written from this module, as toggleSavedCardAction does
 * with statusMessageMutable.
 */
package app.dratania

import app.repository.CreditCardSyncer
import app.repository.RedemptionPortalRepository
import app.zalvenor.SessionStore
import androidx.lifecycle.ViewModel
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SavedCardEntity
import com.pritalia.app.data.remote.CardChangeLogDto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DrataNiaStateHolder(
    val repository: CreditCardSyncer,
    val redemptionPortalsRepository: RedemptionPortalRepository,
    val userSession: SessionStore,
) : ViewModel() {
    private val selectedCardMutable = MutableStateFlow<CreditCardEntity?>(null)
    val selectedCard: StateFlow<CreditCardEntity?> = selectedCardMutable

    /**
     * Starts true, so observers see loading until something sets it false.
     */
    private val isLoadingMutable = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = isLoadingMutable

    private val savedCardsMutable = MutableStateFlow<List<SavedCardEntity>>(emptyList())
    val savedCards: StateFlow<List<SavedCardEntity>> = savedCardsMutable

    private val filteredCardsMutable = MutableStateFlow<List<CreditCardEntity>>(emptyList())
    val filteredCards: StateFlow<List<CreditCardEntity>> = filteredCardsMutable

    /**
     * Kept as a set so the saved check in toggleSavedCardAction is a membership test.
     */
    internal val savedCardIdsMutable = MutableStateFlow<Set<String>>(emptySet())
    val savedCardIds: StateFlow<Set<String>> = savedCardIdsMutable

    /**
     * Null means there is no message to show.
     */
    internal val statusMessageMutable = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = statusMessageMutable

    internal val creditCards = MutableStateFlow<List<CreditCardEntity>>(emptyList())

    internal val history = MutableStateFlow<List<CardChangeLogDto>>(emptyList())
}
