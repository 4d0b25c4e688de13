package app.billpayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Success starts verification with the payment id. Error only records the message and leaves the
 * other flags unchanged.
 */
fun observeCheckout(viewModel: BillPaymentViewModel) {
        viewModel.viewModelScope.launch {
            viewModel.checkoutBridge.events.collect { step ->
                when (step) {
                    is CheckoutStep.Success -> viewModel.verify(step.paymentId)
                    is CheckoutStep.Error -> viewModel._uiState.value = viewModel._uiState.value.copy(error = step.message)
                }
            }
        }
    }
