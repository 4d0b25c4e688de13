package app.insights

import java.time.DayOfWeek

/** Computed habit analysis. */
data class Habits(
    val hasData: Boolean,
    val weekdaySpendInr: Double,
    val weekendSpendInr: Double,
    val weekdayDailyAvgInr: Double,
    val weekendDailyAvgInr: Double,
    val busiestDay: DayOfWeek?,
    val busiestDaySpendInr: Double,
    val heat: List<HeatCell>,
    val methods: List<MethodSlice>,
    val monthlyAverages: List<MonthlyAvg>,
    val overallAverageTxnInr: Double,
    val transactionCount: Int
)
