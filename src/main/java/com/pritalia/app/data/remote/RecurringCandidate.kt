package com.pritalia.app.data.remote

import java.time.LocalDate
import java.time.ZoneId

/**
 * Merchant may be null; transactions defaults to an empty list when none are given.
 */
data class RecurringCandidate(
    val merchant: String?,
    val amount: Double,
    val occurrences: Int,
    val avgGapDays: Int,
    val frequency: String,
    val lastSeen: String,
    val transactions: List<RecurringCandidateTransaction> = emptyList()
) {
    /** The day of each transaction seen, as epoch milliseconds (midnight, device time zone); unreadable dates are left out. */
    val dates: List<Long>
        get() = transactions.mapNotNull { txn ->
            runCatching { LocalDate.parse(txn.txnDate.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
        }
}
