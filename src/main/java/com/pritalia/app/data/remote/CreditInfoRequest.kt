/*
 * Optional credit details; every field defaults to null, so callers set only what they know.
 */
package com.pritalia.app.data.remote

data class CreditInfoRequest(
    val creditLimitInr: Int? = null,
    val currentOutstandingInr: Int? = null,
    val rewardPointsBalance: Int? = null,
    val rewardPointsExpiryDate: String? = null,
)
