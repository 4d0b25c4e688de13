/*
 * Builds the next dashboard state as a copy of the view model's current state, with figures
 * recomputed from three lists. The month's transactions give spend, income and recent items; the
 * wider list gives the daily series from windowStartMillis, the baseline and the uncategorized
 * items; snapshots give net worth and its change. The result is returned, not stored.
 */
package app.dashboard

import app.insights.SpendingAnalyzer
import java.time.YearMonth
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Merges the month's transactions, the wider transaction list and the
 * net-worth snapshots into a copy of the view model's current
 * [DashboardUiState]: month totals, the 30-day spend series, the net worth
 * trend, the spend baseline and the uncategorized triage list.
 */
class DashboardStateCombiner(
    private val viewModel: DashboardViewModel,
    private val windowStartMillis: Long,
) {

    fun combine(
        transactions: List<SmsTransactionEntity>,
        allTransactions: List<SmsTransactionEntity>,
        netWorthSnapshots: List<NetWorthSnapshotEntity>,
    ): DashboardUiState {
        // Null categories are not in this set, so uncategorized rows count as spending.
        val excluded = setOf("income", "transfer", "savings")
        val spending = transactions.filter { it.category !in excluded }
        val income = transactions.filter { it.category == "income" }
            .sumOf { it.amount }

        // ---- Last 30 days series ----
        val allSpending = allTransactions.filter { it.category !in excluded }
        val window = allSpending.filter { it.txnDate >= windowStartMillis }
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val byDay = window.groupBy { df.format(it.txnDate) }
        // There is one slot per day for 30 days from windowStartMillis. A day with no spending
        // gets 0.0, and spending after the 30th day stays out of the series.
        val baseline = (0 until 30).map { idx ->
            val day = df.format(windowStartMillis + TimeUnit.DAYS.toMillis(idx.toLong()))
            byDay[day]?.sumOf { it.amount } ?: 0.0
        }

        // ---- Net worth month-over-month % change ----
        val sortedNw = netWorthSnapshots.sortedBy { it.month }
        val latest = sortedNw.lastOrNull()
        val prior = if (latest != null) {
            // Picks the newest snapshot from another month, so several entries for the latest
            // month are skipped.
            sortedNw.lastOrNull { it.month != latest.month }
        } else null
        // Example: a prior of -200 and a latest of -100 give (100 / 200) * 100 = 50. The absolute
        // value keeps the sign tied to the direction of change. A zero prior gives null.
        val mom = if (latest != null && prior != null && prior.totalNetWorth != 0.0) {
            ((latest.totalNetWorth - prior.totalNetWorth) / abs(prior.totalNetWorth)) * 100.0
        } else null

        // Fields not set below, such as profile and gamification, keep their current values.
        val cur = viewModel.state.value
        return cur.copy(
            thisMonthSpend = spending.sumOf { it.amount },
            thisMonthIncome = income,
            latestNetWorth = latest?.totalNetWorth,
            netWorthChangePct = mom,
            netWorthUpdatedMonth = latest?.month,
            recentTransactions = transactions.take(5),
            last30DaysSeries = baseline.map { it.toFloat() },
            spendBaseline = allSpending.sumOf { it.amount } / 3.0,
            uncategorizedTransactions = allTransactions
                .filter { it.category.isNullOrBlank() }
                .sortedByDescending { it.txnDate }
                .take(20),
            uncategorizedCount = allTransactions.count { it.category.isNullOrBlank() },
            isLoading = false,
            spendOverview = SpendingAnalyzer.summarize(allTransactions, YearMonth.now()),
        )
    }
}
