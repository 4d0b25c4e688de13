/*
 * Carries a credit limit, outstanding amount and reward points, all as nullable Int values.
 */
package com.pritalia.app.data.remote

data class WalletCreditInfoDto(
    val id: String,
    val creditLimitInr: Int?,
    val currentOutstandingInr: Int?,
    val rewardPointsBalance: Int? = null,
    val rewardPointsExpiryDate: String? = null
)
