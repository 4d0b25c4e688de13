package com.pritalia.app.data.local

/**
 * A single contribution of money (and optionally a quantity) into savings.
 */
data class SavingsContribution(
    val amountInr: Double,
    val quantity: Double?,
    val contributedAtMillis: Long,
    val sourceTransactionId: String?,
)
