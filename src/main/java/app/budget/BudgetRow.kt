/*
 * Holds one budget category's monthly limit and amount spent, in rupees.
 */
package app.budget

data class BudgetRow(
    val category: String,
    val limitInr: Double,
    val spentInr: Double
)
