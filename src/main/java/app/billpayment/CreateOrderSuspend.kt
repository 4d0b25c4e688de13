package app.billpayment

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.CreateBillPaymentOrderRequest
import kotlinx.coroutines.launch

fun createOrder(viewModel: BillPaymentViewModel, amount: Double) {
        viewModel.viewModelScope.launch {
            // A previous error is cleared before each new attempt.
            viewModel._uiState.value = viewModel._uiState.value.copy(creatingOrder = true, error = null)
            // runCatching turns a failed call into an error message, falling back to a fixed text
            // when the message is null.
            runCatching { viewModel.repository.api.createBillPaymentOrder(CreateBillPaymentOrderRequest(amount, null)) }
                .onSuccess { order ->
                    viewModel._orderEvent.value = order
                }
                .onFailure { error ->
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        error = error.message ?: "Could not start payment",
                    )
                }
            // Reached after success and after failure, so the creating flag always resets.
            viewModel._uiState.value = viewModel._uiState.value.copy(creatingOrder = false)
        }
    }
