package app.rewards

import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.VoucherDto

/**
 * UI state for the Rewards tab.
 */
data class RewardsUiState(
    val balance: Int,
    val referralCode: String?,
    val referralCount: Int,
    val vouchers: List<VoucherDto>,
    val redemptions: List<RedemptionHistoryDto>,
    val loading: Boolean,
    val message: String?,
    /** Voucher id currently being redeemed. */
    val redeemingVoucherId: String?,
    /** result of the most recent redemption that came back with a code */
    val lastRedemption: RedemptionHistoryDto?,

)
