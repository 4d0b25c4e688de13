/*
 * Collects checkout results for as long as the calling coroutine keeps collecting. A success
 * launches BillPaymentVerifier with its order, payment and signature ids on the view model's
 * scope, and a failure stores its message as the state's error.
 */
package app.billpayment

import androidx.lifecycle.viewModelScope
import app.repository.FailedResult2
import app.repository.SuccessResult
import kotlinx.coroutines.launch

class ObservePaymentSuspend(private val viewModel: BillPaymentViewModel) {
    suspend fun invoke() {
            viewModel.checkoutBridge.events.collect { step ->
                when (step) {
                    is SuccessResult -> viewModel.viewModelScope.launch(block = BillPaymentVerifier(viewModel, step.orderId, step.paymentId, step.signature))
                    is FailedResult2 -> viewModel.mutableState.value = viewModel.mutableState.value.copy(error = step.message)
                }
            }
    }
}

