package app.belretor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BelreTorRepository
import app.repository.ProMembershipRepository
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.zalvenor.SessionStore
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Money leaks of the chosen month: fees, duplicates, impulse spends and subscription creep, with an
 * AI narrative for Pro users.
 */
class BelreTorViewModel(
    val repository: BelreTorRepository,
    val expenseRepository: TransactionRepository,
    val recurringRepository: RecurringPaymentSync,
    val proRepository: ProMembershipRepository,
    val userSession: SessionStore,
) : ViewModel() {
    internal val mutableState = MutableStateFlow(
        BelreTorUiState(null, null, proRepository.entitlementStore.isProFlow.value, true, false, null, YearMonth.now())
    )
    val uiState: StateFlow<BelreTorUiState> = mutableState

    init {
        viewModelScope.launch { BelreTorRefreshCoroutine(this@BelreTorViewModel).refresh() }
        // Every Pro status emission, the first included, reloads the report.
        viewModelScope.launch { BelreTorFlowCollector(this@BelreTorViewModel).collectFlow() }
    }

    fun refresh() {
        viewModelScope.launch(block = BelreTorLoader(this, true))
    }

    /** Goes back at most eleven months before the current one. */
    fun previousMonth() {
        val anchor = mutableState.value.anchorMonth
        if (!anchor.isAfter(YearMonth.now().minusMonths(11))) return
        mutableState.value = mutableState.value.copy(anchorMonth = anchor.minusMonths(1))
        viewModelScope.launch(block = BelreTorLoader(this, false))
    }

    /** Never moves past the current month. */
    fun nextMonth() {
        val anchor = mutableState.value.anchorMonth
        if (!anchor.isBefore(YearMonth.now())) return
        mutableState.value = mutableState.value.copy(anchorMonth = anchor.plusMonths(1))
        viewModelScope.launch(block = BelreTorLoader(this, false))
    }
}
