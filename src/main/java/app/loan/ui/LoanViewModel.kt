/*
 * Exposes stored loans, a status message and a loading flag as StateFlows, and runs every action
 * as a coroutine in viewModelScope, so pending work is cancelled when the view model is cleared.
 * Each action hands its arguments to a coroutine class that calls the repository and then sets the
 * message. runWithLoading instead raises the loading flag around a sync. A sync is also started on
 * construction.
 */
package app.loan.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LoanRepository
import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoanViewModel(val repository: LoanRepository) : ViewModel() {

    /**
     * Keeps the DAO flow collected for 5000 ms after the last subscriber leaves, and emits an
     * empty list until the first value arrives.
     */
    val loans = repository.dao.observeAll().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    internal val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage
    internal val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    init {
        viewModelScope.launch { repository.syncLoans() }
    }

    fun runWithLoading() {
        viewModelScope.launch(block = RunWithLoadingCoroutine(this))
    }

    fun confirmPayment(loan: LoanEntity) {
        viewModelScope.launch(block = ConfirmPaymentCoroutine(this, loan))
    }

    fun markForeclosed(loan: LoanEntity) {
        viewModelScope.launch(block = ForecloseLoanCoroutine(this, loan))
    }

    fun updateLoan(loan: LoanEntity, emiAmount: Double, nextDueDate: Long, tenure: Int, principal: Double) {
        viewModelScope.launch(block = UpdateLoanCoroutine(this, loan, emiAmount, nextDueDate, tenure, principal))
    }

    fun removeLoan(loanId: String) {
        viewModelScope.launch(block = RemoveLoanCoroutine(this, loanId))
    }
}
