package app.expense2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.HeatBucket as DayPart
import app.insights.HeatCell
import app.insights.Habits
import app.insights.MethodSlice
import app.insights.MonthlyAvg
import app.insights.PaymentMethods
import app.repository.TransactionRepository
import app.repository.ProMembershipRepository
import app.zalvenor.SessionStore
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExpenseViewModel(
    expenseRepository: TransactionRepository, // The repository that holds all transaction data
    private val proRepository: ProMembershipRepository, // Used to check if user has Pro access
    private val userSession: SessionStore // Used to get the current user's identity
) : ViewModel() {

    /**
     * Every emission from either source reruns the whole pass over all transactions. combine emits
     * only after both sources have produced a value, so the loading state lasts until then.
     */
    val uiState: StateFlow<SpendingHabitsUiState> =
        combine(
            expenseRepository.transactionDao.observeAll(), // Keep an eye on the raw transaction list
            proRepository.entitlementStore.isProFlow  // Watch for changes in the user's Pro status
        ) { transactions, isPro ->
            // If the user isn't Pro, we don't do any math—just return the "locked" state
            val habits = if (!isPro) null else {
                // Categories that are left out of the insights
                val excluded = PaymentMethods.excludedCategories
                // This is read on each recomputation, so the six-month window follows the latest
                // emission, not the moment the screen opened.
                val nowMs = Instant.now() // Get the exact timestamp for right now

                // Clean up the data: remove excluded items and anything with zero or negative amounts
                val clean = transactions.filter {
                    (it.category ?: "") !in excluded && it.amount > 0
                }

                // This guard also keeps avgTicket below from dividing by zero. A Pro user with no
                // usable transactions still gets enabled = false.
                if (clean.isEmpty()) {
                    // If there's no data to work with, send back a "zeroed out" version of Habits
                    Habits(false, 0.0, 0.0, 0.0, 0.0, null, 0.0, emptyList(), emptyList(), emptyList(), 0.0, 0)
                } else {
                    // Set up our "buckets" to sort the data into different categories
                    val zone = ZoneId.systemDefault() // What time zone is the user in?
                    // These hold distinct dates, so the averages are per active day, not per
                    // transaction. For example, three weekday spends of 100 on two dates give 300
                    // / 2 = 150.
                    val weekdayDays = HashSet<LocalDate>() // To track unique days we spent money
                    val weekendDays = HashSet<LocalDate>()
                    var weekdayTotal = 0.0
                    var weekendTotal = 0.0

                    // Maps to store our totals as we loop through
                    val dayTotals = HashMap<DayOfWeek, Double>() // Total for Monday, Tuesday, etc.
                    // Each value is (sum of amounts, transaction count). The heatmap and
                    // per-method slices carry both.
                    val slotTotals = HashMap<Pair<DayOfWeek, DayPart>, Pair<Double, Int>>() // Total for Monday Morning vs Monday Night
                    val methodTotals = HashMap<String, Pair<Double, Int>>() // Totals per payment method
                    val monthTotals = HashMap<String, Pair<Double, Int>>() // Monthly spending totals

                    clean.forEach { t ->
                        // Convert the transaction timestamp into a human-readable date/time
                        val zdt = Instant.ofEpochMilli(t.txnDate).atZone(zone)
                        // Weekday, hour and date all come from the device's current zone. A spend
                        // near midnight can shift day if that zone changes.
                        val dow = zdt.dayOfWeek

                        // Split money into "Weekday" (Mon-Fri) vs "Weekend" (Sat-Sun)
                        if (dow == DayOfWeek.SATURDAY || dow == DayOfWeek.SUNDAY) {
                            weekendTotal += t.amount
                            weekendDays += zdt.toLocalDate()
                        } else {
                            weekdayTotal += t.amount
                            weekdayDays += zdt.toLocalDate()
                        }

                        // Add this transaction's amount to the total for this specific day of the week
                        dayTotals[dow] = (dayTotals[dow] ?: 0.0) + t.amount

                        // Determine which part of the day the transaction happened in
                        val part = when (zdt.hour) {
                            in 0..5 -> DayPart.NIGHT
                            in 6..11 -> DayPart.MORNING
                            in 12..17 -> DayPart.AFTERNOON
                            else -> DayPart.EVENING
                        }
                        // Update our heatmap data
                        val key = dow to part
                        val prev = slotTotals[key] ?: (0.0 to 0)
                        slotTotals[key] = (prev.first + t.amount) to (prev.second + 1)

                        // Group spending by payment type
                        val method = PaymentMethods.classify(t.paymentMethod).first
                        // Only the first part of the classification is kept as the key. The second
                        // part is recomputed from that key when the slices are built.
                        val pm = methodTotals[method] ?: (0.0 to 0)
                        methodTotals[method] = (pm.first + t.amount) to (pm.second + 1)

                        // Collect monthly totals for our trend chart (e.g., "2024-01")
                        val ym = "%04d-%02d".format(zdt.year, zdt.monthValue)
                        // The key format must stay identical to the one used to build last6, or
                        // months will never match and monthly averages come out empty.
                        val mpm = monthTotals[ym] ?: (0.0 to 0)
                        monthTotals[ym] = (mpm.first + t.amount) to (mpm.second + 1)
                    }

                    // --- CALCULATE FINAL INSIGHTS ---

                    // 1. Find which day of the week the user spends the most on
                    val busiest = dayTotals.entries.maxByOrNull { it.value }

                    // 2. Average transaction amount for each of the last 6 months
                    val last6 = generateSequence(YearMonth.from(nowMs.atZone(ZoneId.systemDefault()))) { it.minusMonths(1) }
                        .take(6)
                        .map { "%04d-%02d".format(it.year, it.monthValue) }
                        .toList()
                        .reversed()
                    // Months with no transactions are dropped, so this list can hold fewer than
                    // six entries. It runs oldest month first. For example, 900 over 3
                    // transactions gives MonthlyAvg(ym, 300.0, 3).
                    val monthly = last6.mapNotNull { ym ->
                        monthTotals[ym]?.takeIf { it.second != 0 }?.let {
                            MonthlyAvg(ym, it.first / it.second, it.second)
                        }
                    }

                    // 3. Average daily spend for weekdays vs weekends
                    val wdAvg = if (weekdayDays.isEmpty()) 0.0 else weekdayTotal / weekdayDays.size
                    // Without these guards, 0.0 / 0 would give NaN rather than 0.0.
                    val weAvg = if (weekendDays.isEmpty()) 0.0 else weekendTotal / weekendDays.size

                    // 4. Format the heat cells for the time-of-day heatmap
                    val heat = slotTotals.entries.map { (k, v) ->
                        HeatCell(k.first, k.second, v.first, v.second)
                    }

                    // 5. List spending by payment method, sorted by highest amount first
                    val methods = methodTotals.entries
                        .map { (k, v) ->
                            MethodSlice(k, PaymentMethods.classify(k).second, v.first, v.second)
                        }
                        .sortedByDescending { it.amountInr }

                    Habits(
                        hasData = true,
                        weekdaySpendInr = weekdayTotal,
                        weekendSpendInr = weekendTotal,
                        weekdayDailyAvgInr = wdAvg,
                        weekendDailyAvgInr = weAvg,
                        busiestDay = busiest?.key,
                        busiestDaySpendInr = busiest?.value ?: 0.0,
                        heat = heat,
                        methods = methods,
                        monthlyAverages = monthly,
                        // Average amount per transaction
                        overallAverageTxnInr = clean.sumOf { it.amount } / clean.size,
                        // Number of transactions considered
                        transactionCount = clean.size
                    )
                }
            }

            // This is the final "package" we send to the UI
            SpendingHabitsUiState(
                isPro = isPro,
                loading = false,
                habits = habits
            )
        }.stateIn(
            // This makes the data "hot." It stays active in memory for 5 seconds after the UI
            // leaves the screen so we don't have to re-calculate everything immediately.
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            SpendingHabitsUiState(isPro = false, loading = true, habits = null)
        )

    /**
     * This runs once per ViewModel instance, not once per subscriber. Leaving and re-entering
     * within the same instance does not refresh again.
     */
    init {
        // As soon as this screen opens, refresh the user's Pro status.
        viewModelScope.launch {
            // The user id is read when this coroutine starts, not when the status arrives.
            proRepository.entitlementStore.checkProStatus(userSession.getUserId())
        }
    }
}
