/*
 * Filters SMS transactions by payment method; manual entries count as Cash and never as
 * Auto-detected, while All matches every transaction.
 */
package app.insights

import com.pritalia.app.data.local.SmsTransactionEntity

enum class PaymentFilter(val label: String) {
    All("All"),
    Upi("UPI"),
    Card("Card"),
    Cash("Cash"),
    AutoDetected("Auto-detected");

    fun matches(txn: SmsTransactionEntity): Boolean = when (this) {
        All -> true
        Upi -> txn.paymentMethod == "upi"
        Card -> txn.paymentMethod == "card"
        Cash -> txn.parsedVia == "manual" || txn.paymentMethod == "cash"
        AutoDetected -> txn.parsedVia != "manual"
    }
}
