/*
 * Holds one savings contribution as it comes back from the remote layer.
 */
package com.pritalia.app.data.remote

data class SavingsContributionDto(
    val id: String,
    val amountInr: Double,
    val quantity: Double?,
    val contributedAt: String,
    val sourceTransactionId: String?,
)
