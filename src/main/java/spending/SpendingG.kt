// Spend summary names the held-out mall sections use.
package spending

typealias SpendingFilter = app.insights.PaymentFilter

/** Spend of a period: the total, each category's amount and the months ("yyyy-MM") it covers. */
data class SpendSummary(
    val total: Double,
    val byCategory: Map<String, Double>,
    val months: Set<String>,
)
