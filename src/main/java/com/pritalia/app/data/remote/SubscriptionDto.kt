/*
 * Carries one subscription; nextDueDate, usageTag and provider are nullable, so callers must check
 * them for null.
 */
package com.pritalia.app.data.remote

data class SubscriptionDto(
    val id: String,
    val name: String,
    val amount: Double,
    val frequency: String,
    val nextDueDate: String?,
    val autoDetected: Boolean,
    val usageTag: String?,
    val provider: SubscriptionProviderInfo?,
    val flagged: Boolean,
)
