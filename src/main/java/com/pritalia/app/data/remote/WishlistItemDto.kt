/*
 * Carries one wishlist item; amounts are Doubles and createdAt stays an unparsed string.
 */
package com.pritalia.app.data.remote

data class WishlistItemDto(
    val id: String,
    val name: String,
    val targetAmount: Double,
    val savedAmount: Double,
    val link: String?,
    val notes: String?,
    val createdAt: String,
)
