/*
 * Pairs a user id with a code; both are required, non-null strings.
 */
package com.pritalia.app.data.remote

data class RedeemTestCodeRequest(
    val userId: String,
    val code: String
)
