/*
 * Bundles one scan's transactions and obligations with the newest SMS date seen.
 */
package app.sms

import com.pritalia.app.data.local.SmsTransactionEntity

data class ScanResult(
    val transactions: List<SmsTransactionEntity>,
    val obligations: List<Measurable>,
    val newestDateSeen: Long
)
