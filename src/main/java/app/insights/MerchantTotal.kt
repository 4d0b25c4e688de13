/*
 * Holds one merchant's total outflow and count; amount mirrors amountInr.
 */
package app.insights

data class MerchantTotal(val merchant: String, val amountInr: Double, val transactionCount: Int = 0) {
    val amount: Double get() = amountInr
}
