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
) {
    /** Months the funds last under the shock, or null while the cash flow stays non-negative. */
    val survivalMonths: Double?
        get() = runwayMonths

    val adjustedIncome: Double
        get() = adjustedMonthlyIncomeInr

    val adjustedBurn: Double
        get() = adjustedMonthlyBurnInr
}
