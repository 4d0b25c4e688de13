package app.billpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiHolder2
import app.repository.EventHolder
import com.pritalia.app.data.remote.BillPaymentOrderDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BillPaymentViewModel(
  val repository: ApiHolder2,
  val checkoutBridge: EventHolder,
) : ViewModel() {
  val mutableState: MutableStateFlow<BillPaymentUiState> =
    MutableStateFlow(BillPaymentUiState(false, false, false, null))
  val state: MutableStateFlow<BillPaymentUiState> = mutableState

  /** The same state under the name the amount check writes its error to. */
  val mutableUiState: MutableStateFlow<BillPaymentUiState> get() = mutableState

  val mutableEvent: MutableStateFlow<BillPaymentOrderDto?> = MutableStateFlow(null)

  val event: MutableStateFlow<BillPaymentOrderDto?> = mutableEvent

  /** state and event under the names the compiled bill-payment section reads. */
  val uiState: MutableStateFlow<BillPaymentUiState> get() = state

  val pendingOrder: MutableStateFlow<BillPaymentOrderDto?> get() = event

  init {
    // Observation starts once per view model and ends when viewModelScope is cancelled as the view
    // model is cleared.
    viewModelScope.launch {
      ObservePaymentSuspend(this@BillPaymentViewModel).invoke()
    }

  }

  /** Starts paying [amountText]: blank, non-numeric or amounts not above 0 only set the error, as the pay button does. */
  fun payBill(amountText: String) {
    val value = amountText.toDoubleOrNull() ?: 0.0
    if (value <= 0) {
      mutableState.value = mutableState.value.copy(error = "Enter a valid amount")
    } else {
      CreateOrderSuspend(this, value).invoke()
    }
  }

}
