/*
 * Carries one parking ticket's data, with dates kept as strings; unset optional details and
 * payment time stay null.
 */
package com.pritalia.app.data.remote

/**
 * kind falls back to PARKING when omitted.
 */
data class ParkingTicketDto(
    val id: String,
    val kind: String = "PARKING",
    val challanNumber: String?,
    val location: String,
    val vehicleNumber: String?,
    val amount: Double,
    val issuedDate: String,
    val dueDate: String?,
    val status: String,
    val paidAt: String?,
    val notes: String?
)
