package app.insights

/** Spending categories a card's reward is compared on: stable key to display label. */
object CategoryCatalog {
    val categories: List<Pair<String, String>> = listOf(
        "dining" to "Dining",
        "groceries" to "Groceries",
        "fuel" to "Fuel",
        "travel" to "Travel",
        "shopping" to "Shopping",
        "entertainment" to "Entertainment",
        "utilities" to "Utilities",
        "medical" to "Medical",
        "education" to "Education",
    )
}
