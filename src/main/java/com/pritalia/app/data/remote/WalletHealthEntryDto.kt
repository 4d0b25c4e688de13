/*
 * Holds one card's wallet-health record as plain values; nothing is parsed or checked here, so
 * dates stay nullable strings.
 */
package com.pritalia.app.data.remote

/**
 * Only the last five fields have defaults, so callers may leave them out.
 */
data class WalletHealthEntryDto(
    val id: String,
    val card: WalletHealthCardInfo,
    val acquiredAt: String?,
    val lastConfirmedUsedAt: String?,
    val deadWeight: Boolean,
    val suggestion: String?,
    val protectCreditScoreNote: String?,
    val creditLimitInr: Int? = null,
    val currentOutstandingInr: Int? = null,
    val loungeVisitsThisQuarter: Int = 0,
    val rewardPointsBalance: Int? = null,
    val rewardPointsExpiryDate: String? = null,
)
