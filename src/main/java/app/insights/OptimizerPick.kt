/*
 * Pairs a loan name with an extra monthly payment and its savings.
 */
package app.insights

data class OptimizerPick(
    val loanName: String,
    val extraMonthlyInr: Double,
    val monthsSaved: Int,
    val interestSavedInr: Double,
)
