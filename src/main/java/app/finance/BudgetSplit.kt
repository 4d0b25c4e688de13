package app.finance

/**
 * The 50/30/20 view of a month: needs, wants and what was left over, each in percent of income.
 */
data class BudgetSplit(
    val needsPercent: Double,
    val wantsPercent: Double,
    val savingsPercent: Double,
)
