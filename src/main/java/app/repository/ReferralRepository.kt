/*
 * Reads the coin balance and redeems referral codes through ApiService, returning plain Ints; API
 * exceptions propagate to callers.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RedeemReferralRequest

class ReferralRepository(
    val api: ApiService,
) {
    suspend fun fetchCoinBalance(): Int {
        return api.getCoinBalance().balance
    }

    suspend fun redeemReferralCode(code: String): Int {
        return api.redeemReferralCode(RedeemReferralRequest(code)).coinsAwarded
    }
}
