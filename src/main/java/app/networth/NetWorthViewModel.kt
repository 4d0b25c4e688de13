/*
 * Turns stored net worth snapshots into StateFlows for the screen: the current month's snapshot,
 * the latest assets, a full breakdown with the previous month's figure, and a forecast at an
 * adjustable annual return. Each snapshot keeps assets and liabilities as JSON strings, which
 * parseMap decodes into key-to-amount maps. Every derived flow uses WhileSubscribed(5_000), so it
 * stops five seconds after its last collector leaves and restarts from the DAO. On creation two
 * background jobs start, each discarding any exception. Saving and runway calculation are handed
 * to separate lambda classes that receive this view model.
 */
package app.networth

import app.format.assetLabel
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.RecurringPaymentSync
import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import app.zalvenor.PersonaStore
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import app.type.Persona
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.RunwayResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NetWorthViewModel(
    val repository: NetWorthRepository,
    val proRepository: ProMembershipRepository,
    val userSession: SessionStore,
    moshi: Moshi,
    private val securitySettings: SecuritySettings,
    val transactionRepository: TransactionRepository,
    val recurringRepository: RecurringPaymentSync,
    personaStore: PersonaStore,
    savingsRepository: SavingsInstrumentRepository,
) : ViewModel() {
    val persona: StateFlow<Persona> = personaStore.persona
    /**
     * The DAO stream of all snapshots feeds the current-month, assets, summary and runway flows,
     * and it starts as an empty list until the DAO emits.
     */
    val snapshots = repository.netWorthDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Decodes a JSON object into a map from key to amount, and parseMap uses it for both assets
     * and liabilities.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val mapAdapter = moshi.adapter<Map<String, Double>>()

    /**
     * Keeps only snapshots whose month equals today's year-month; if several match, the one with
     * the highest id wins, and the result is null when none match.
     */
    val currentMonthSnapshot = snapshots.map { all ->
        all.filter { it.month == currentMonth() }.maxByOrNull { it.id }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Assets come from the snapshot with the greatest month string, and an empty map is used when
     * there are no snapshots.
     */
    val assets = snapshots.map { all ->
        all.maxByOrNull { it.month }?.let { parseMap(it.assetsJson) } ?: emptyMap()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    /** Breakdown of the latest snapshot, with the net worth of the month before it for comparison. */
    val summary = snapshots.map { all ->
        val sorted = all.sortedBy { it.month }
        val latest = sorted.lastOrNull() ?: return@map null
        // Skips any other snapshots from the latest one's month, so previous is the newest
        // snapshot of an earlier month, or null when only one month exists.
        val previous = sorted.dropLast(1).lastOrNull { it.month != latest.month }
        val assetsMap = parseMap(latest.assetsJson)
        val liabilitiesMap = parseMap(latest.liabilitiesJson)
        // Zero amounts are left out of the rows but still summed into the totals, and the rows are
        // ordered from largest to smallest.
        val assetRows = assetsMap.filterValues { it != 0.0 }.map { (key, amount) ->
            NetWorthLine(key, assetLabel(key), amount)
        }.sortedByDescending { it.amount }
        // Two known keys get fixed labels, and any other key is shown with its first letter
        // upper-cased, so "mortgage" becomes "Mortgage".
        val liabilityRows = liabilitiesMap.filterValues { it != 0.0 }.map { (key, amount) ->
            NetWorthLine(
                key,
                when (key) {
                    "loans" -> "Loans outstanding"
                    "creditCardDue" -> "Credit card due"
                    else -> key.replaceFirstChar { it.uppercase() }
                },
                amount,
            )
        }.sortedByDescending { it.amount }
        val totalAssets = assetsMap.values.sum()
        val totalLiabilities = liabilitiesMap.values.sum()
        // Only the cash, bank and liquidInvestments keys count, and a missing key adds 0: cash
        // 10000 plus bank 50000 with no liquidInvestments gives 60000.
        val liquidNetWorth = (assetsMap["cash"] ?: 0.0) +
            (assetsMap["bank"] ?: 0.0) +
            (assetsMap["liquidInvestments"] ?: 0.0)
        // The current net worth is recomputed from the decoded maps, while previousNetWorth is
        // read from the stored totalNetWorth field of the earlier snapshot.
        val totalNetWorth = totalAssets - totalLiabilities
        NetWorthBreakdown(
            month = latest.month,
            isCurrentMonth = latest.month == currentMonth(),
            assetLines = assetRows,
            liabilityLines = liabilityRows,
            totalAssets = totalAssets,
            totalLiabilities = totalLiabilities,
            liquidAssets = liquidNetWorth,
            netWorth = totalNetWorth,
            previousNetWorth = previous?.totalNetWorth,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Maps each instrument's name to its current value, or to its principal when no current value
     * is set; if two instruments share a name, the later one's value is kept.
     */
    val savingsSnapshots: StateFlow<Map<String, Double>> = savingsRepository.dao.observeAll()
        .map { instruments -> instruments.associate { it.name to (it.currentValueInr ?: it.principalInr) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    /**
     * Starts at 8 percent, and setProjectionReturnPct clamps any later value.
     */
    private val _projectionReturnPct = MutableStateFlow(8.0)
    val projectionReturnPct: MutableStateFlow<Double> = _projectionReturnPct

    /** Financial freedom result for the snapshots at the chosen annual return. */
    val runway = combine(snapshots, projectionReturnPct) { all, target ->
        ForecastLambda()(all, target)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Key of the line whose details are shown, which subItemAnalysis matches against the latest
     * breakdown; it yields null when no line matches or there is no snapshot.
     */
    private val _selectedItem = MutableStateFlow<String?>(null)
    val selectedItem: StateFlow<String?> = _selectedItem

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: MutableStateFlow<String?> = _errorMessage

    private val _isLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> = _isLoading

    /** The asset or liability line of the latest breakdown that matches the selected key. */
    val subItemAnalysis = combine(selectedItem, summary) { selected, breakdown ->
        breakdown?.let { (it.assetLines + it.liabilityLines).firstOrNull { line -> line.key == selected } }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val isPro = proRepository.entitlementStore.isProFlow

    private val _statusMessage = MutableStateFlow<String?>(null)
    val syncMessage: MutableStateFlow<String?> = _statusMessage

    /** The last runway figures, computed here from the snapshots or fetched from the server. */
    val runwayResult = MutableStateFlow<RunwayResponse?>(null)

    /**
     * Both jobs run at the same time on viewModelScope, and any exception is caught and dropped
     * here, so it never reaches the scope's handler and is never reported.
     */
    init {
        viewModelScope.launch {
            // Receives the launched coroutine's own scope rather than viewModelScope.
            try { RefreshLambda(this@NetWorthViewModel)(this) } catch (_: Exception) {}
        }
        viewModelScope.launch {
            try { RunCatchingLambda(this@NetWorthViewModel)(this) } catch (_: Exception) {}
        }
    }

    /** Saves this month's snapshot; the outcome is reported through [syncMessage]. */
    suspend fun saveSnapshot(assets: Map<String, Double>, liabilities: Map<String, Double>, monthlyIncome: Double?) {
        // Runs in the caller's coroutine but hands the lambda viewModelScope, so any work it
        // launches there belongs to the view model rather than to the caller.
        SaveSnapshotLambda(this, assets, liabilities, monthlyIncome)(viewModelScope)
    }

    /** The annual return the forecast compounds at, kept within 0 to 20 percent. */
    fun setProjectionReturnPct(pct: Double) {
        // For example, 25 becomes 20 and -3 becomes 0, while NaN passes through coerceIn
        // unchanged.
        _projectionReturnPct.value = pct.coerceIn(0.0, 20.0)
    }

    /** Works out the cash runway into [runwayResult], from the snapshots or else the server. */
    fun calculateRunway() {
        // Returns at once, and each call starts a new coroutine, so repeated calls can overlap.
        viewModelScope.launch(block = RunwayRefreshLambda(this))
    }

    /**
     * Null, malformed JSON and the JSON literal null all give an empty map, and callers cannot
     * tell these cases apart.
     */
    fun parseMap(json: String?): Map<String, Double> =
        runCatching { mapAdapter.fromJson(json ?: "") }.getOrNull() ?: emptyMap()

    /**
     * Uses the device clock and time zone with the US locale so the digits are ASCII, and the
     * result is compared against stored snapshot months.
     */
    fun currentMonth(): String =
        SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
}
