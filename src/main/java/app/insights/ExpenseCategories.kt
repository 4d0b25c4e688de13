/*
 * Holds the goal kind codes and maps each code to a display label.
 */
package app.insights

/** Goal kind codes and their display labels. */
object ExpenseCategories {
    val categories = listOf("GENERAL", "HOUSE", "CAR", "EDUCATION", "RETIREMENT", "TRAVEL", "EMERGENCY")

    /**
     * The code is uppercased first, so "car" gives Vehicle; any unmatched code, GENERAL included,
     * yields General.
     */
    fun labelFor(kind: String): String = when (kind.uppercase()) {
        "HOUSE" -> "Home / property"
        "CAR" -> "Vehicle"
        "EDUCATION" -> "Education"
        "RETIREMENT" -> "Retirement"
        "TRAVEL" -> "Travel"
        "EMERGENCY" -> "Emergency fund"
        else -> "General"
    }
}
