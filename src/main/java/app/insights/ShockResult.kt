package app.insights

/**
 * Amounts are in rupees. Runway may be absent.
 */
data class ShockResult(
    val adjustedMonthlyIncomeInr: Double,
    val adjustedMonthlyBurnInr: Double,
    val netMonthlyCashFlowInr: Double,
    val startingLiquidNetWorthInr: Double,
    /** Months until liquid net worth is exhausted at the net monthly cash flow. */
    val runwayMonths: Double?,
)
