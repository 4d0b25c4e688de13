/*
 * Exposes dashboard data as StateFlows built from the savings and transaction DAO streams, plus
 * suspend calls that write edits through the transaction repository. Each derived flow wraps a DAO
 * stream in SavingsTransform with its own type parameter and integer argument. It then becomes a
 * StateFlow held in viewModelScope. The write calls never touch these flows directly; collectors
 * see edits only when a DAO stream emits again.
 */
package app.dashboard2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.MonthOutflow
import app.insights.SavingsSummary

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.networth.SavingsTransform
import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import app.zalvenor.SessionStore
import com.pritalia.app.data.local.SmsTransactionEntity

class DashboardViewModel(
    val userSession: SessionStore,
    val expenseRepository: TransactionRepository,
    savingsRepository: SavingsInstrumentRepository,
) : ViewModel() {

    val savingsSummary = kotlin.run {
        val transform = SavingsTransform<SavingsSummary>(savingsRepository.dao.observeAll(), 6)
        // WhileSubscribed(5000, 0L) keeps the upstream running for 5 seconds after the last
        // collector leaves. It then resets the cached value to the initial one at once.
        transform.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0L), kotlin.run {
            // Zero amounts and an empty map stand until the first emission.
            SavingsSummary(0.0, 0.0, emptyMap<String, Double>())
        })
    }

    val transactions = kotlin.run {
        val m = expenseRepository.transactionDao.observeAll()
        // Raw transaction list, empty until the DAO emits.
        m.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0L), kotlin.run {
            emptyList()
        })
    }

    val monthlyTotals = kotlin.run {
        val transform = SavingsTransform<List<MonthOutflow>>(expenseRepository.transactionDao.observeAll(), 7)
        transform.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0L), emptyList())
    }

    val categoryTotals = kotlin.run {
        val transform = SavingsTransform<List<CategoryTotal>>(expenseRepository.transactionDao.observeAll(), 8)
        transform.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0L), emptyList())
    }

    val periodBuckets = kotlin.run {
        val transform = SavingsTransform<List<PeriodBucket>>(expenseRepository.transactionDao.observeAll(), 9)
        transform.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0L), emptyList())
    }

    val hasData = kotlin.run {
        val transform = SavingsTransform<Boolean>(expenseRepository.transactionDao.observeAll(), 10)
        // Starts as true, so collectors see data as present until the first emission says
        // otherwise.
        transform.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0L), true)
    }

    /** Writes the edited transaction back. */
    suspend fun updateTransaction(transaction: SmsTransactionEntity) = expenseRepository.updateTransaction(transaction)

    /**
     * Moves the other transactions of the merchant [description] to [category] (leaving out
     * [excludeId]) and hands [onComplete] the number changed.
     */
    suspend fun recategorizeMerchant(description: String, category: String, excludeId: String, onComplete: (Int) -> Any?) {
        // onComplete receives whatever Int addMerchantOverride returns, and only after that
        // suspend call finishes.
        onComplete(expenseRepository.addMerchantOverride(description, category, excludeId))
    }

    /** Writes the transaction back as it now stands. */
    suspend fun saveTransaction(transaction: SmsTransactionEntity) = expenseRepository.updateTransaction(transaction)
}
