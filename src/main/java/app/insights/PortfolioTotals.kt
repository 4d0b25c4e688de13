package app.insights

/** Invested amount, current value, gain and optional return percentage of a portfolio. */
data class PortfolioTotals(
    val investedInr: Double,
    val currentValueInr: Double,
    val gainInr: Double,
    val returnPct: Double?,
) {
    val invested: Double get() = investedInr
    val currentValue: Double get() = currentValueInr
    val gain: Double get() = gainInr
}
