/*
 * Wraps a single non-null code string and carries no other fields.
 */
package com.pritalia.app.data.remote

data class RedeemReferralRequest(
    val code: String
)
