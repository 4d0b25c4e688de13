/*
 * Holds one debt's balance, interest rate and minimum payment.
 */
package app.insights

data class DebtInput(
    val id: String,
    val name: String?,
    val balanceInr: Double,
    val aprPct: Double,
    val minPaymentInr: Double,
)
