package app.insights

/** Average transaction amount for one month. */
data class MonthlyAvg(val month: String, val averageTxnInr: Double, val count: Int)
