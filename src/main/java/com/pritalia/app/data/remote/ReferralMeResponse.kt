/*
 * Holds a referral code alongside its referral count and total coins earned.
 */
package com.pritalia.app.data.remote

data class ReferralMeResponse(
    val referralCode: String,
    val referralCount: Int,
    val totalCoinsEarned: Int,
)
