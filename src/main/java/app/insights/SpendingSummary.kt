package app.insights

/** Spend per category over a period, for the spend chart. */
data class SpendingSummary(val categories: List<CategoryAmount>) {
    data class CategoryAmount(val name: String, val amount: Double)
}
