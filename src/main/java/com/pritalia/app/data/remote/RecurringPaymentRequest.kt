/*
 * Holds a user id, type, name, amount and frequency, which are all required, plus optional extras
 * that default to null.
 */
package com.pritalia.app.data.remote

data class RecurringPaymentRequest(
    val userId: String,
    val type: String,
    val name: String,
    val amount: Double,
    val frequency: String,
    val nextDueDate: String? = null,
    val linkedCardId: String? = null,
    val autoDetected: Boolean = false,
    val firstDetectedAt: String? = null
)
