/*
 * Parking ticket input with no status or paidAt; kind and optional fields have defaults, so
 * callers can leave them out.
 */
package com.pritalia.app.data.remote

data class ParkingTicketRequest(
    val id: String,
    val kind: String = "PARKING",
    val challanNumber: String? = null,
    val location: String,
    val vehicleNumber: String? = null,
    val amount: Double,
    val issuedDate: String,
    val dueDate: String? = null,
    val notes: String? = null
)
