/*
 * One redemption record; dates and status are raw strings, and five fields may be null.
 */
package com.pritalia.app.data.remote

data class RedemptionHistoryDto(
    val id: String,
    val voucherTitle: String,
    val imageUrl: String?,
    val coinsCost: Int,
    val status: String,
    val code: String?,
    val pin: String?,
    val fulfillmentNote: String?,
    val createdAt: String,
    val fulfilledAt: String?
)
