/*
 * Holds one credit card record in the remote data layer, with its bank as a nested BankDto. Fees
 * are whole rupee Ints and the point value estimate is a Double. Nullable fields, including the
 * benefit lists, may be absent.
 */
package com.pritalia.app.data.remote

data class CreditCardDto(
    val id: String,
    val bank: BankDto,
    val name: String,
    val network: String,
    val category: String,
    val isCashbackCard: Boolean,
    val joiningFeeInr: Int,
    val annualFeeInr: Int,
    val feeWaiverCondition: String?,
    val rewardSpendPerPoint: String?,
    val rewardPointValueEstInr: Double?,
    val welcomeBenefits: List<String>?,
    val milestoneBenefits: List<String>?,
    val loungeAccess: String?,
    val fuelSurchargeWaiver: String?,
    val merchantBonusCategories: List<String>?,
    val applyUrl: String?,
    val lastVerifiedAt: String?,
)
