/*
 * Binds updateCreditInfo to one wallet entry as a plain (Int?, Int?, Int?, String?) -> Unit, so a
 * dialog can call it like a lambda.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.pritalia.app.data.remote.WalletHealthEntryDto

class CreditInfoSaveHandler(
    private val viewModel: WalletCardsViewModel,
    private val entry: WalletHealthEntryDto,
    private val dialogState: MutableState<WalletHealthEntryDto?>
) : (Int?, Int?, Int?, String?) -> Unit {

    override operator fun invoke(
        creditLimit: Int?,
        amountDue: Int?,
        rewardPoints: Int?,
        note: String?
    ) {
        viewModel.updateCreditInfo(

            walletEntryId = entry.id,
            creditLimit = creditLimit,
            amountDue = amountDue,
            rewardPoints = rewardPoints,
            note = note

        )

        // updateCreditInfo only launches a coroutine, so the dialog closes before the save
        // finishes; the result shows up later through statusMessage.
        dialogState.value = null
    }
}
