/*
 * Describes a voucher priced in coins, with nullable description, image and stock, and instant
 * defaulting to false when left out.
 */
package com.pritalia.app.data.remote

data class VoucherDto(
    val id: String,
    val title: String,
    val description: String?,
    val coinCost: Int,
    val imageUrl: String?,
    val stockRemaining: Int?,
    val active: Boolean,
    val instant: Boolean = false
)
