/*
 * Keeps one FinancialReviewUiState flow holding the chosen period and offset, the pro flag and
 * locally computed spending stats, and reloads it when transactions, investments, the session or
 * the period change. Two loads run for each change. startObserving hands this view model to
 * LoadFinancialReviewLambda in a cancellable job. loadTransactions reads the transaction table
 * once, filters and groups it into a six-month outflow trend and the top merchants, and writes
 * localStats. Period changes write filterState before starting either load, so both read the new
 * period and offset.
 */
package app.finance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.BudgetAnalytics
import app.insights.LocalStats
import app.insights.MerchantTotal
import app.insights.MonthOutflow
import app.insights.RecordComparator
import app.insights.SpendingAnalyzer
import app.repository.TransactionRepository
import app.repository.FinancialReviewRepository
import app.repository.InvestmentRepository
import app.repository.ProMembershipRepository
import app.zalvenor.SessionStore
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.finance.ReviewPeriod as Frequency

/**
 * Loads SMS transactions, runs SpendingAnalyzer, writes [FinancialReviewUiState].
 */
class TransactionSummaryViewModel(
    internal val repository: FinancialReviewRepository,
    internal val proRepository: ProMembershipRepository,
    internal val userSession: SessionStore,
    private val expenseRepository: TransactionRepository,
    internal val investmentRepository: InvestmentRepository
) : ViewModel() {

    /**
     * Every writer replaces the whole state through copy, so readers always see one complete
     * value.
     */
    internal val filterState = MutableStateFlow(
        FinancialReviewUiState(Frequency.MONTH, 0, null, null, null, false, true, false)
    )

    /**
     * The same flow object as filterState, exposed only through the read-only type.
     */
    val state: StateFlow<FinancialReviewUiState> = filterState

    /**
     * Holds only the newest review load so startObserving can cancel the one before it.
     */
    private var reloadJob: Job? = null

    /**
     * Starts as an empty list and stays shared while collected and for 5 seconds after the last
     * collector leaves.
     */
    val investments = investmentRepository.dao.observeAll().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /**
     * Cleared only by markPremiumAnalyticsStale and by loadData(true).
     */
    internal val cache = mutableMapOf<String, String>()

    init {
        // Seeds isPro synchronously so the first state already carries it before the collector
        // below starts.
        filterState.value = filterState.value.copy(
            isPro = proRepository.entitlementStore.isProFlow.value
        )
        viewModelScope.launch {
            proRepository.entitlementStore.isProFlow.collect { isPro ->
                filterState.value = filterState.value.copy(isPro = isPro)
            }
        }
        viewModelScope.launch {
            // Each session emission restarts the review load; the earlier job is cancelled first.
            userSession.authenticatedState.collect {
                startObserving()
            }
        }
        viewModelScope.launch {
            expenseRepository.transactionDao.observeAll().collect {
                // Launches a separate job per table emission so the collector is not held up by a
                // load; such loads can overlap.
                viewModelScope.launch { loadTransactions() }
            }
        }
        viewModelScope.launch {
            investmentRepository.dao.observeAll().collect {
                // Investment changes reload stats only for pro users, and this runs inline, so the
                // next emission waits for the load.
                if (filterState.value.isPro) loadTransactions()
            }
        }
        startObserving()
    }

    internal suspend fun loadTransactions() {
        val transactions = try {
            // first() takes one snapshot of the observed table; any failure leaves an empty list,
            // which gives an empty trend and no merchants.
            expenseRepository.transactionDao.observeAll().first()
        } catch (t: Throwable) {
            emptyList()
        }
        val current = filterState.value

        // Lowercases and trims, so " Rent " becomes "rent"; null stays null and is kept unless the
        // excluded set holds null.
        fun normalizeCategory(c: String?) = c?.lowercase()?.trim()

        val excludeCategories = BudgetAnalytics.excludedCategories
        var out = transactions.filter { normalizeCategory(it.category) !in excludeCategories }
        out = out.filter { !SpendingAnalyzer.isTransfer(it) }
        val now = java.time.YearMonth.now()
        // Offset is never positive, so each case moves back by whole period units: offset -2 gives
        // two months back for MONTH, six for QUARTER and two years for YEAR.
        val startMonth = when (current.period) {
            Frequency.MONTH -> now.plusMonths(current.offset.toLong())
            Frequency.QUARTER -> now.plusMonths(current.offset.toLong() * 3)
            Frequency.YEAR -> now.plusYears(current.offset.toLong())
        }
        // Oldest first: startMonth minus five through startMonth itself.
        val lastSixMonths = (5 downTo 0).map { startMonth.minusMonths(it.toLong()) }

        // Buckets by calendar month in the device time zone and sums amounts across all filtered
        // transactions, not only those in the period.
        val byMonth = out.groupBy { umieTx ->
            java.time.YearMonth.from(java.time.Instant.ofEpochMilli(umieTx.txnDate).atZone(java.time.ZoneId.systemDefault()))
        }.mapValues { (_, list) -> list.sumOf { it.amount } }

        // Months with no spending show 0.0; labels are short month names in the default locale.
        val trend = lastSixMonths.map { month ->
            MonthOutflow(month.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()), byMonth[month] ?: 0.0)
        }

        // Current period: last N months (1 for MONTH, 3 for QUARTER/YEAR)
        val currentMonthsCount = if (current.period == Frequency.MONTH) 1 else 3
        // For QUARTER this is startMonth and the two months before it.
        val currentPeriodMonths = (0 until currentMonthsCount).map { startMonth.minusMonths(it.toLong()) }.toSet()
        // Narrows to the current period only after the trend is built, so merchant totals cover
        // fewer months than the trend.
        out = out.filter { umieTx ->
            java.time.YearMonth.from(java.time.Instant.ofEpochMilli(umieTx.txnDate).atZone(java.time.ZoneId.systemDefault())) in currentPeriodMonths
        }

        // Transactions whose merchants normalize to the same key are merged into one total.
        val categoryMap0 = out.groupBy { umieTx -> SpendingAnalyzer.normalizeMerchant(umieTx.merchant) }
        val traits = categoryMap0.map { entry: Map.Entry<String, List<SmsTransactionEntity>> ->
            MerchantTotal(
                entry.key,
                entry.value.sumOf { umieTx -> umieTx.amount },
                entry.value.size,
            )
        }
        // Keeps at most six entries after sorting; fewer merchants yield a shorter list.
        val categoryInsights = traits.sortedWith(RecordComparator(6))
            .take(6)

        // The trend is copied into a new ArrayList before being stored.
        filterState.value = current.copy(localStats = LocalStats(ArrayList(trend), categoryInsights))
    }

    internal fun startObserving() {
        // Cancelling the earlier load lets only the latest period and offset apply.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            LoadFinancialReviewLambda(this@TransactionSummaryViewModel).invoke()
        }
    }

    fun shiftMonth(delta: Int) {
        val current = filterState.value
        // Clamped at 0 so the view cannot move past the current period: offset 0 plus 1 stays 0,
        // and -3 plus 1 gives -2.
        val newOffset = (current.offset + delta).coerceAtMost(0)
        filterState.value = current.copy(offset = newOffset)
        startObserving()
        // Runs after the review load starts, so both reload for the new period.

        viewModelScope.launch { loadTransactions() }
    }

    /** Shows [period] from its current one on. */
    fun selectPeriod(period: Frequency) {
        // Switching period always returns to the current one by resetting offset.
        filterState.value = filterState.value.copy(period = period, offset = 0)
        startObserving()
        viewModelScope.launch { loadTransactions() }
    }

    /**
     * The step is one unit of the selected period, such as three months for QUARTER, despite the
     * method name.
     */
    fun previousPeriod() = shiftMonth(-1)

    fun nextPeriod() = shiftMonth(1)

    /** Bumped whenever the locally computed stats are dropped. */
    internal var localP1CacheEpoch = 0

    /** Drops the cached AI narratives, so the next load asks the server again. */
    fun markPremiumAnalyticsStale() {
        // Does not start a reload; the cleared cache takes effect on the next load.
        cache.clear()
    }

    /** Where the review and its narrative come from. */
    internal val recommendationsRepository: FinancialReviewRepository
        get() = repository

    /** Loads the review and the local stats again; [forceRefresh] also drops the cached narratives. */
    fun loadData(forceRefresh: Boolean) {
        // Without forceRefresh the cache is kept and only the loads rerun.
        if (forceRefresh) cache.clear()
        startObserving()
        viewModelScope.launch { loadTransactions() }
    }
}
