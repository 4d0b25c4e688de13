/*
 * Holds wishlist values without createdAt; savedAmount defaults to 0.0, and link and notes default
 * to null.
 */
package com.pritalia.app.data.remote

data class WishlistItemRequest(
    val id: String,
    val name: String,
    val targetAmount: Double,
    val savedAmount: Double = 0.0,
    val link: String? = null,
    val notes: String? = null,
)
