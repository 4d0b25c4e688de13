/*
 * Exposes the derived balance list to the UI as a hot StateFlow.
 */
package app.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.networth.SavingsTransform
import app.repository.TransactionRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Bank balances derived from the repository's observed records, shared while there are
 * subscribers.
 */
class BalanceViewModel(expenseRepository: TransactionRepository) : ViewModel() {

    /**
     * Collectors first see an empty list, and the upstream DAO query keeps running for 5 seconds
     * after the last collector leaves.
     */
    val balances: StateFlow<List<BankBalance>> =
        SavingsTransform<List<BankBalance>>(expenseRepository.transactionDao.observeAll(), 2)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
}
