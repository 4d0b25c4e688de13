/*
 * Carries a single integer count of coins awarded and nothing else.
 */
package com.pritalia.app.data.remote

data class RedeemReferralResponse(
    val coinsAwarded: Int
)
