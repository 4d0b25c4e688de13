/*
 * Holds the rewards screen state in one flow and reloads the balance, referral data, vouchers and
 * redemptions together, with each failed request falling back to a default. RedeemVoucher and
 * RedeemCode write to the same flow and then call refresh. That call launches its own coroutine
 * and returns before the reload ends.
 */
package app.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ReferralRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RewardsViewModel(

    val repository: ReferralRepository,
) : ViewModel() {
    /**
     * Starts loading with empty data until the first refresh completes.
     */
    private val mutableState = MutableStateFlow(RewardsUiState(
        balance = 0, referralCode = null, referralCount = 0,
        vouchers = emptyList(), redemptions = emptyList(), loading = true,
        message = null, redeemingVoucherId = null, lastRedemption = null,
    ))
    val state = mutableState

    init { refresh() }

    /** Closes the revealed code of the last redemption. */
    fun dismissReveal() {
        mutableState.value = mutableState.value.copy(lastRedemption = null)
    }

    fun refresh() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loading = true)
            coroutineScope {
                // The four requests run concurrently; a failed one yields 0, null or an empty list
                // without failing the others.
                val balance = async { runCatching { repository.fetchCoinBalance() }.getOrDefault(0) }
                val referral = async { runCatching { repository.api.getReferralMe() }.getOrNull() }
                val vouchers = async { runCatching { repository.api.getVouchers() }.getOrDefault(emptyList()) }
                val redemptions = async { runCatching { repository.api.getMyRedemptions() }.getOrDefault(emptyList()) }
                val referralValue = referral.await()
                // A single copy sets all fetched fields and clears loading, while message,
                // redeemingVoucherId and lastRedemption keep their values.
                mutableState.value = mutableState.value.copy(
                    balance = balance.await(),
                    referralCode = referralValue?.referralCode,
                    referralCount = referralValue?.referralCount ?: 0,
                    vouchers = vouchers.await(),
                    redemptions = redemptions.await(),
                    loading = false,
                )
            }
        }
    }

    /** Redeems a catalogue voucher for coins (RedeemVoucher writes the outcome into the state). */
    fun redeem(voucher: com.pritalia.app.data.remote.VoucherDto) {
        // The voucher id serves both as the redemption code and as redeemingVoucherId.
        viewModelScope.launch { RedeemVoucher(this@RewardsViewModel, voucher.id).invoke() }
    }
}
