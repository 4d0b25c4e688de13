package app.insights

/** Spend per category for the category-spend card: each category's name, transaction count and total. */
data class CategoryOverview(val categories: List<CategoryTotal>) {
    data class CategoryTotal(val name: String, val count: Int, val total: Double)
}
