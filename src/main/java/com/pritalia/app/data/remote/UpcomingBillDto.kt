/*
 * Describes an upcoming bill whose next due date stays an optional string.
 */
package com.pritalia.app.data.remote

data class UpcomingBillDto(
    val id: String,
    val name: String,
    val amount: Double,
    val nextDueDate: String?
)
