package app.billpayment

/** True once the bill is paid: the compiled bill-payment section then shows the fixed success card instead of the form. */
val BillPaymentUiState.isLoading: Boolean get() = paid
