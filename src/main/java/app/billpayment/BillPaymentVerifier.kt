/*
 * Verifies one bill payment against the backend when invoked as a suspend block and updates the
 * view model's state flow in three steps: it marks verifying and clears any old error, records
 * either the paid flag or an error message, then clears verifying.
 */
package app.billpayment

import com.pritalia.app.data.remote.VerifyBillPaymentRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the backend to verify a bill payment and records the outcome
 * (paid flag or error message) in the view model's state.
 */
internal class BillPaymentVerifier(
  val viewModel: BillPaymentViewModel,
  val billId: String,
  val transactionId: String,
  val paymentToken: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(verifying = true, error = null)
        // runCatching sends any exception from the API call to the failure branch, where a fixed
        // message is used if the throwable has none.
        runCatching {
            viewModel.repository.api.verifyBillPayment(

                VerifyBillPaymentRequest(
                    billId,
                    transactionId,
                    paymentToken,
                ),
            )
        }.onSuccess { v ->
            viewModel.mutableState.value =
                viewModel.mutableState.value.copy(paid = v.status == "PAID")
        }.onFailure { t ->
            viewModel.mutableState.value =
                viewModel.mutableState.value.copy(
                    error = t.message ?: "Could not verify payment",
                )
        }
        // Runs after either branch, so verifying ends false whether the call succeeded or failed.
        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(verifying = false)
    }

}
