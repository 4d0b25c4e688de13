/*
 * Keeps the home screen's state in one MutableStateFlow that the loaders, combiners and updaters
 * in this package write into. The init block records the day's open for the streak, then starts
 * collecting the local DAO flows, then launches the server reloads. Each server load runs in its
 * own coroutine in viewModelScope. A failing or slow load therefore does not cancel or delay the
 * others, except that RefreshAction waits for PendingCountLoader. markSeen is the one method here
 * that writes a preference and the state together.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiSessionHolder2
import app.repository.AuthRepository
import app.repository.BudgetRepository
import app.repository.HealthScoreRepository
import app.repository.LentMoneyRepository
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.RecurringPaymentSync
import app.repository.ReferralRepository
import app.repository.RemoteConfigRepository
import app.repository.TransactionRepository
import app.repository.UserSessionRepository
import app.zalvenor.AvatarStore
import app.zalvenor.LayoutQuizStore
import app.zalvenor.PersonaStore
import app.zalvenor.SessionStore
import app.zalvenor.StreakStore
import com.pritalia.app.data.remote.ApiService
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The home screen: spend and income of the month, net worth, health score, upcoming dues,
 * overdue loans and lending, challenges, announcements and the profile header. Each loader in
 * this package fills its part of the state and fails on its own.
 */
class DashboardViewModel(
    val authRepository: AuthRepository,
    val localAvatarStore: AvatarStore,
    @JvmField val personaStore: PersonaStore,
    val layoutQuizStore: LayoutQuizStore,
    val expenseRepository: TransactionRepository,
    val netWorthRepository: NetWorthRepository,
    val walletRepository: UserSessionRepository,
    val featureFlagsRepository: RemoteConfigRepository,
    val apiService: ApiService,
    val userSession: SessionStore,
    val healthScoreRepository: HealthScoreRepository,
    val budgetRepository: BudgetRepository,
    val rewardsRepository: ReferralRepository,
    val challengesRepository: ApiSessionHolder2,
    val streakStore: StreakStore,
    val recurringRepository: RecurringPaymentSync,
    val loanRepository: LoanRepository,
    val lentMoneyRepository: LentMoneyRepository,
) : ViewModel() {
    /**
     * state, _state and uiState are the same flow object under three names, so a write through any
     * of them is seen by collectors of all.
     */
    @JvmField val state = MutableStateFlow(DashboardUiState())
    val _state: MutableStateFlow<DashboardUiState> = state
    val uiState: StateFlow<DashboardUiState> = state

    /** How far ahead a bill or EMI counts as upcoming. */
    val windowMillis: Long = TimeUnit.DAYS.toMillis(7)

    /**
     * The streak is copied into state before the collectors and loaders start, so their later
     * copy() calls keep it.
     */
    init {
        state.value = state.value.copy(dailyStreak = recordOpen(LocalDate.now()))
        observeLocalData()
        refresh()
    }

    /** Reloads everything that comes from the server; the local tables update the state by themselves. */
    fun refresh() {
        // viewModelScope is supervised, so an exception in one of these launches does not cancel
        // its sibling launches.
        viewModelScope.launch { ProfileLoader(this, this@DashboardViewModel)() }
        viewModelScope.launch {
            // RefreshAction starts only after PendingCountLoader returns normally; if that call
            // throws, RefreshAction is skipped for this refresh.
            PendingCountLoader(this, this@DashboardViewModel)()
            RefreshAction(this, this@DashboardViewModel)()
        }
        viewModelScope.launch { ScheduleAction(this, this@DashboardViewModel)() }
        viewModelScope.launch { HealthScoreLoader(this@DashboardViewModel).load() }
        viewModelScope.launch { MoneyMondayLoader(this@DashboardViewModel).load() }
        viewModelScope.launch { ScoreLoader(this@DashboardViewModel).load() }
        viewModelScope.launch { ActiveChallengesRefresher(this, this@DashboardViewModel).refresh() }
        viewModelScope.launch { BudgetTotalRefresher(this, this@DashboardViewModel).refresh() }
        viewModelScope.launch { CardRewardsRefresher(this, this@DashboardViewModel).refresh() }
        viewModelScope.launch { WalletHealthLoader(this@DashboardViewModel).load() }
        // Only these two loads are wrapped in runCatching, so their exceptions are caught and
        // discarded here.
        viewModelScope.launch { runCatching { SummaryLoader(this@DashboardViewModel).load() } }
        viewModelScope.launch { runCatching { AnnouncementLoader(this@DashboardViewModel).load() } }
        viewModelScope.launch { BudgetAlertLoader(this@DashboardViewModel).load() }
    }

    private fun observeLocalData() {
        // The bounds are computed once, in the system zone, when collection starts, and they do
        // not move later. For example, on 30 April monthStart is 1 April 00:00. windowStart is
        // also 1 April, giving 30 days that include today. threeMonthsBack is 1 January.
        val monthStart = YearMonth.now().atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val windowStart = LocalDate.now().minusDays(29).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val threeMonthsBack = YearMonth.now().minusMonths(3).atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val transactions = expenseRepository.transactionDao
        viewModelScope.launch {
            // An emission from any of the three flows runs the combiner again. It uses the latest
            // value of each flow, so nothing is produced until all three have emitted once.
            // Long.MAX_VALUE as the upper bound keeps future-dated rows in the results.
            combine(
                transactions.observeBetween(monthStart, Long.MAX_VALUE),
                transactions.observeBetween(threeMonthsBack, Long.MAX_VALUE),
                netWorthRepository.netWorthDao.observeAll(),
            ) { month, wider, snapshots ->
                DashboardStateCombiner(this@DashboardViewModel, windowStart).combine(month, wider, snapshots)
            }.collect { DashboardStateUpdater(this@DashboardViewModel).update(it) }
        }
        viewModelScope.launch {
            // Upcoming dues are recomputed whenever either the recurring table or the loans table
            // changes.
            combine(recurringRepository.dao.observeAll(), loanRepository.dao.observeAll()) { recurring, loans ->
                UpcomingDuesLoader(this@DashboardViewModel).load(recurring, loans)
            }.collect { UpcomingDuesUpdater(this@DashboardViewModel).update(it) }
        }
        viewModelScope.launch {
            lentMoneyRepository.dao.observeAll().collect { OverdueLentMoneyUpdater(this@DashboardViewModel).update(it) }
        }
    }

    /**
     * Counts the days in a row the home screen was opened: the same day keeps the count, the next
     * day adds one, a gap starts again at 1.
     */
    internal fun recordOpen(today: LocalDate): Int {
        val prefs = streakStore.preferences
        // The default Long.MIN_VALUE never equals day or day - 1, so the first open ever gives a
        // streak of 1.
        val last = prefs.getLong("last_open_day", Long.MIN_VALUE)
        val current = prefs.getInt("daily_streak", 0)
        val day = today.toEpochDay()
        // Example: last 100 with a stored streak of 4. Today 101 gives 5. Today 100 keeps 4, and a
        // stored 0 becomes 1 through coerceAtLeast. Today 103 restarts at 1.
        val streak = when {
            last == day -> current.coerceAtLeast(1)
            last == day - 1 -> current + 1
            else -> 1
        }
        // apply() writes in the background, so the returned streak does not wait for the write to
        // reach disk.
        prefs.edit().putLong("last_open_day", day).putInt("daily_streak", streak).apply()
        return streak
    }

    /** The layout quiz prompt is shown once. */
    fun markSeen() {
        // The flag is saved before the state changes, so the prompt stays hidden on later launches
        // and disappears from the current screen at once.
        layoutQuizStore.preferences.edit().putBoolean("seen", true).apply()
        state.value = state.value.copy(showLayoutQuizPrompt = false)
    }
}
