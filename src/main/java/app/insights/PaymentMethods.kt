package app.insights

/** How the spending-habits breakdown groups transactions by the way they were paid. */
object PaymentMethods {
    /** Categories that are not spending, so they stay out of the habit figures. */
    val excludedCategories: Set<String> = BudgetAnalytics.excludedCategories

    /** The method key a transaction's raw payment method counts under, with its display label. */
    fun classify(method: String?): Pair<String, String> = when (method?.trim()?.lowercase()) {
        "upi" -> "upi" to "UPI"
        "card", "credit_card", "debit_card" -> "card" to "Card"
        "cash" -> "cash" to "Cash"
        "netbanking", "neft", "imps", "rtgs", "bank" -> "bank" to "Bank transfer"
        else -> "other" to "Other"
    }
}
