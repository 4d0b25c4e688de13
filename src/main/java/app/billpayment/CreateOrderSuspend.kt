/*
 * Creates a bill payment order for the given amount on the view model's scope and keeps
 * creatingOrder raised while the request runs. A created order is published through mutableEvent,
 * and a failure becomes the state's error message.
 */
package app.billpayment

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.CreateBillPaymentOrderRequest
import kotlinx.coroutines.launch

class CreateOrderSuspend(private val viewModel: BillPaymentViewModel, private val amount: Double) {
    fun invoke() {
        viewModel.viewModelScope.launch {
            // Clearing error here means an earlier failure message does not stay on screen during
            // a retry.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(creatingOrder = true, error = null)
            runCatching { viewModel.repository.api.createBillPaymentOrder(CreateBillPaymentOrderRequest(amount, null)) }
                .onSuccess { order ->
                    viewModel.mutableEvent.value = order
                }
                .onFailure { error ->
                    viewModel.mutableState.value = viewModel.mutableState.value.copy(
                        error = error.message ?: "Could not start payment",
                    )
                }
            // This runs after either branch, so creatingOrder drops on success and on failure
            // alike.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(creatingOrder = false)
        }
    }
}

