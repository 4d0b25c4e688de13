package app.dashboard2

/** Spend of one category in a period. */
data class CategoryTotal(
    val category: String,
    val total: Double,
)
