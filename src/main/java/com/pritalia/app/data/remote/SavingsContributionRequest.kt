/*
 * Carries a contribution amount to send; quantity and source transaction ID default to null.
 */
package com.pritalia.app.data.remote

data class SavingsContributionRequest(
    val amountInr: Double,
    val quantity: Double? = null,
    val sourceTransactionId: String? = null,
)
