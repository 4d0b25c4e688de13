/*
 * Unlocks Pro through the remote API and records success in the shared entitlement store.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RedeemTestCodeRequest

class ProMembershipRepository(
    private val apiService: ApiService,
    val entitlementStore: ProStatusRepository
) {
    suspend fun unlockBetaPro(): Boolean {
        return runCatching {
            apiService.betaUnlockPro()
            // Runs only after the API call succeeds; any failure yields false without storing.
            entitlementStore.setPro(true)
        }.isSuccess
    }

    suspend fun fetchBetaProStatus(): Boolean {
        return runCatching {
            val response = apiService.getBetaProStatus()
            // A missing key, a non-true value or an error all give false.
            response["betaFreeProAvailable"] == true
        }.getOrDefault(false)
    }

    suspend fun redeemTestCode(code: String, codeType: String) {
        // Errors propagate to the caller here, and setPro is then skipped.
        apiService.redeemTestCode(RedeemTestCodeRequest(code, codeType))
        entitlementStore.setPro(true)
    }
}
