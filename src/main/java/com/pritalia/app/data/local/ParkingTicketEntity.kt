package com.pritalia.app.data.local

/**
 * Parking tickets and police challans.
 *
 * [kind] tells the two apart and defaults to PARKING. [status] defaults to PAID.
 */
data class ParkingTicketEntity(
    val id: String,
    val kind: String = "PARKING",
    val challanNumber: String?,
    val location: String,
    val vehicleNumber: String?,
    val amount: Double,
    val issuedDate: Long,
    val dueDate: Long?,
    val status: String = "PAID",
    val paidAt: Long? = null,
    val notes: String? = null,
    val active: Boolean = true
)
