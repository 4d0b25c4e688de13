package app.insights

/** Result of a debt-payoff simulation. */
data class DebtPlan(
    val strategy: DebtStrategy,
    val feasible: Boolean,
    val months: Int,
    val debtFreeDateMillis: Long,
    val totalInterestInr: Double,
    val totalPaidInr: Double,
    val order: List<DebtPayoff>
)
