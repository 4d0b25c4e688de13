/*
 * Keeps the budget screen's state: the chosen month, the payment filter and each category's
 * monthly limit, all as state flows. The observed transactions are combined with those three into
 * a spending summary from SpendingAnalyzer, recomputed whenever any input emits. Budget limits
 * load once at creation and again on refreshBudgets. flushSpendFilter runs merchant
 * reclassification behind a saving flag that guards against overlapping runs.
 */
package app.expense.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.PaymentFilter
import app.insights.SpendingAnalyzer
import app.repository.BudgetRepository
import app.repository.CategoryClassifier
import app.repository.TransactionRepository
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.YearMonth

class BudgetViewModel(
    expenseRepository: TransactionRepository,
    private val merchantClassificationRepository: CategoryClassifier,
    private val budgetRepository: BudgetRepository,
) : ViewModel() {
    @JvmField val selectedMonthState = MutableStateFlow(YearMonth.now())
    val selectedMonth: StateFlow<YearMonth> = selectedMonthState

    val categoryFilterState = MutableStateFlow(PaymentFilter.All)
    val categoryFilter: StateFlow<PaymentFilter> = categoryFilterState

    /**
     * Maps each category to its monthly limit in INR; it is empty until the first load finishes,
     * and with duplicate categories associate keeps the last one.
     */
    private val statusState = MutableStateFlow<Map<String, Double>>(emptyMap())

    init {
        viewModelScope.launch { // coroutine: keep the budget status current
            statusState.value = budgetRepository.getBudgets().associate { it.category to it.monthlyLimitInr }
        }
    }

    val editingTransactionState = MutableStateFlow<Any?>(null)
    val editingTransaction: StateFlow<Any?> = editingTransactionState

    private val showDialogState = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = showDialogState

    private val savingState = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = savingState

    private val expensesFlow = expenseRepository.transactionDao.observeAll()
    /**
     * Starts empty and stops collecting the DAO five seconds after the last subscriber leaves, so
     * a quick configuration change keeps it alive.
     */
    val expenses: StateFlow<List<SmsTransactionEntity>> = expensesFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    /**
     * The initial value summarizes no transactions for the current month before any input arrives.
     */
    val budgetSummary = combine(
        expenses,
        selectedMonthState,
        categoryFilterState,
        statusState,
    ) { expenseList, month, filter, status ->
        SpendingAnalyzer.summarize(expenseList, month, filter, status)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SpendingAnalyzer.summarize(emptyList(), YearMonth.now())
    )

    /** The payment filter the spend breakdown's bar picks (SpendFilterItem calls it). */
    fun setPaymentFilter(filter: PaymentFilter) {
        categoryFilterState.value = filter
    }

    /** Reads the budgets again, so the summary's status follows edits made elsewhere. */
    suspend fun refreshBudgets() {
        statusState.value = budgetRepository.getBudgets().associate { it.category to it.monthlyLimitInr }
    }

    fun previousMonth() {
        // There is no lower bound: minusMonths lets the month go back without limit, across year
        // boundaries.
        selectedMonthState.value = selectedMonthState.value.minusMonths(1)
    }

    /** Never moves past the current month. */
    fun nextMonth() {
        // When the selected month equals the current one, isBefore is false and the call does
        // nothing.
        if (selectedMonthState.value.isBefore(YearMonth.now())) selectedMonthState.value = selectedMonthState.value.plusMonths(1)
    }

    /**
     * Sends the month's uncategorised ("Other") merchants to the classifier once; saving is true
     * while it runs, and a second call meanwhile does nothing.
     */
    fun flushSpendFilter() {
        if (savingState.value) return
        savingState.value = true
        viewModelScope.launch {
            // runCatching swallows any failure, so the next line always clears saving.
            runCatching { merchantClassificationRepository.reclassifyMerchants() }
            savingState.value = false
        }
    }

    /** refreshBudgets() as the refresh reference calls it. */
    suspend fun runWithLoading() = refreshBudgets()
}
