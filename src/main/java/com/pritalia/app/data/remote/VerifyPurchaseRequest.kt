/*
 * Groups a user id, purchase token and product id into one request value.
 */
package com.pritalia.app.data.remote

data class VerifyPurchaseRequest(
    val userId: String,
    val purchaseToken: String,
    val productId: String
)
