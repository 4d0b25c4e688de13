package app.budget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charts.ConnectionMode
import app.insights.BudgetAnalytics
import app.insights.SpendingAnalyzer
import app.repository.BudgetRepository
import app.repository.TransactionRepository
import java.time.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Monthly limits per category from the server against this month's spend from the SMS
 * transactions. A limit edit shows at once and is saved after a short pause.
 */
class BudgetsViewModel(
    val repository: BudgetRepository,
    val expenseRepository: TransactionRepository,
) : ViewModel() {
    /** Limits by lowercased category; a category without a limit has no entry. */
    internal val _state = MutableStateFlow<Map<String, Double>>(emptyMap())
    val limitsFlow: MutableStateFlow<Map<String, Double>> = _state
    /** The pending save per category; a newer edit cancels the older one. */
    val debounceJobs = mutableMapOf<String, Job>()
    internal val _loading = MutableStateFlow(true)
    internal val _refreshing = MutableStateFlow(false)
    internal val _error = MutableStateFlow<ConnectionMode?>(null)
    internal var hasLoadedBudgets = false

    val uiState: StateFlow<BudgetsUiState> = combine(
        _state,
        expenseRepository.transactionDao.observeAll(),
        _loading,
        _refreshing,
        _error,
    ) { limits, transactions, loading, refreshing, error ->
        val month = YearMonth.now()
        val spent = transactions
            .filter { SpendingAnalyzer.monthOf(it) == month && !SpendingAnalyzer.isTransfer(it) }
            .groupBy { it.category?.lowercase()?.trim()?.ifEmpty { null } ?: "uncategorized" }
            .filterKeys { it !in BudgetAnalytics.excludedCategories }
            .mapValues { (_, list) -> list.sumOf { it.amount } }
        val rows = (limits.keys + spent.keys)
            .map { category -> BudgetRow(category, limits[category] ?: 0.0, spent[category] ?: 0.0) }
            .sortedWith(compareByDescending<BudgetRow> { it.limitInr > 0 }.thenByDescending { it.spentInr })
        BudgetsUiState(rows, limits.values.sum(), spent.values.sum(), loading, refreshing, error)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        BudgetsUiState(emptyList(), 0.0, 0.0, true, false, null),
    )

    init {
        viewModelScope.launch { loadBudgets(false) }
    }

    fun refresh() {
        viewModelScope.launch { loadBudgets(true) }
    }

    /** A limit of 0 or less removes the category's limit. */
    fun updateLimit(category: String, limit: Double) {
        val key = category.lowercase()
        val limits = _state.value.toMutableMap()
        if (limit > 0) limits[key] = limit else limits.remove(key)
        _state.value = limits
        debounceJobs[key]?.cancel()
        debounceJobs[key] = viewModelScope.launch { debouncedSave(key, limit) }
    }
}
