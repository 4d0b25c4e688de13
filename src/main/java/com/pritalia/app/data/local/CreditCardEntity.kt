/*
 * One credit_cards row per card, keyed by a string id, with fees in rupees, reward terms, and
 * benefit lists kept as JSON text.
 */
package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores the fields ending in Json as plain strings, so callers must parse them.
 */
@Entity(tableName = "credit_cards")
data class CreditCardEntity(
    @PrimaryKey val id: String,
    val bankName: String,
    val name: String,
    val network: String,
    val category: String,
    val isCashbackCard: Boolean,
    val joiningFeeInr: Int,
    val annualFeeInr: Int,
    val feeWaiverCondition: String?,
    val rewardSpendPerPoint: String?,
    val rewardPointValueEstInr: Double?,
    val welcomeBenefitsJson: String,
    val milestoneBenefitsJson: String,
    val loungeAccess: String?,
    val fuelSurchargeWaiver: String?,
    val merchantBonusCategoriesJson: String,
    val applyUrl: String?,
    val lastVerifiedAt: Long?
)
