/*
 * Sends edited credit details for one wallet entry, reports the outcome through statusMessage,
 * then reloads.
 */
package app.wallet

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.CreditInfoRequest
import kotlinx.coroutines.launch

fun WalletCardsViewModel.updateCreditInfo(
    walletEntryId: String,
    creditLimit: Int?,
    amountDue: Int?,
    rewardPoints: Int?,
    note: String?
) {
    viewModelScope.launch {
        runCatching {
            // The body is built inside runCatching, so an error here also ends in the failure
            // message. Null arguments pass through unchanged, and note is sent in the
            // rewardPointsExpiryDate field.
            val body = CreditInfoRequest(
                creditLimitInr = creditLimit,
                currentOutstandingInr = amountDue,
                rewardPointsBalance = rewardPoints,
                rewardPointsExpiryDate = note

            )
            walletRepository.apiService.updateWalletCreditInfo(walletEntryId, body)
        }
            .onFailure { statusMessage.value = "Couldn't save — try again" }
            .onSuccess { statusMessage.value = "Credit info updated" }
        // Called whatever the outcome, so the data is refetched even after a failed save.
        refresh()
    }
}
