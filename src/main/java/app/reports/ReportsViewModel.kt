package app.reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.BudgetAnalytics
import app.repository.TransactionRepository
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Monthly spend report per category against the trailing three-month average, built on the
 * device from the SMS transactions.
 */
class ReportsViewModel(val expenseRepository: TransactionRepository) : ViewModel() {
    private val selectedMonth = MutableStateFlow(YearMonth.now())
    val month: StateFlow<YearMonth> = selectedMonth

    val report: StateFlow<List<Map<String, Any?>>> = combine(
        expenseRepository.transactionDao.observeAll(),
        selectedMonth,
    ) { transactions, month -> BudgetAnalytics.monthlyBudgetReport(transactions, month) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** A month after the current one is not selectable. */
    fun selectMonth(month: YearMonth) {
        selectedMonth.value = if (month.isAfter(YearMonth.now())) YearMonth.now() else month
    }
}
