package app.billpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiHolder2
import app.repository.EventHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BillPaymentViewModel(
  val repository: ApiHolder2,
  val checkoutBridge: EventHolder,
) : ViewModel() {
  val mutableState: MutableStateFlow<BillPaymentUiState> =
    MutableStateFlow(BillPaymentUiState(null, false, false, false))
  val state: MutableStateFlow<BillPaymentUiState> = mutableState

  val mutableEvent: MutableStateFlow<BillPaymentEvent?> = MutableStateFlow(null)

  val event: MutableStateFlow<BillPaymentEvent?> = mutableEvent

  init {
    // Observation starts once per view model and ends when viewModelScope is cancelled as the view
    // model is cleared.
    viewModelScope.launch {
      ObservePaymentSuspend(this@BillPaymentViewModel)
    }
  }

}
