/*
 * Immutable payment record whose paidAt is nullable, unlike its id, amount and status.
 */
package com.pritalia.app.data.remote

data class BillPaymentDto(
    val id: String,
    val amount: Double,
    val status: String,
    val paidAt: String?,
)
