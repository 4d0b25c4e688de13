package com.pritalia.app.data.remote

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
)
