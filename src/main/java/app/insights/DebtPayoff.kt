/*
 * Holds the identifier, optional name and clearing month for one debt payoff.
 */
package app.insights

data class DebtPayoff(
    val id: String,
    val name: String?,
    val clearedInMonth: Int,
)
