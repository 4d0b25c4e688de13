/*
 * Holds the ticket list as a StateFlow fed by the DAO, plus a message flow for short notices. It
 * starts a repository sync when created.
 */
package app.expense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ParkingTicketRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PaymentViewModel(val repository: ParkingTicketRepository) : ViewModel() {
    /**
     * Starts empty and keeps the DAO subscription alive for 5000 ms after the last collector
     * leaves.
     */
    val items = repository.ticketDao.observeAll().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val message = MutableStateFlow<String?>(null)
    /**
     * Refers to the same flow as message, not a copy.
     */
    val messageFlow = message

    init {
        viewModelScope.launch { LoadItemsCoroutine(this@PaymentViewModel) }
    }
}
