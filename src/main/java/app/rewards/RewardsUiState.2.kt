package app.rewards

import com.pritalia.app.data.remote.RedemptionHistoryDto

/**
 * One snapshot of the rewards screen; every update replaces it through copy rather than changing
 * fields.
 */
internal data class RewardsUiState(
    val balance: Int,
    val referralCode: String?,
    val referralCount: Int,
    val vouchers: List<VoucherDto>,
    val redemptions: List<RedemptionHistoryDto>,
    val loading: Boolean,
    val message: String?,
    /** id of the voucher currently being redeemed */
    val redeemingVoucherId: String?,
    /** result of the most recent redemption that came back with a code */
    val lastRedemption: RedemptionHistoryDto?,
)
