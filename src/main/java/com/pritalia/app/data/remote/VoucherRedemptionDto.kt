/*
 * Carries one voucher redemption record; code and pin default to null when omitted.
 */
package com.pritalia.app.data.remote

data class VoucherRedemptionDto(
    val id: String,
    val voucherId: String,
    val coinsCost: Int,
    val status: String,
    val code: String? = null,
    val pin: String? = null,
    val createdAt: String
)
