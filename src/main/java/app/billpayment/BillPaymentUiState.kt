package app.billpayment

/**
 * The flags are independent. error holds the last failure message and is null when there is none.
 */
data class BillPaymentUiState(
        val creatingOrder: Boolean = false,
        val verifying: Boolean = false,
        val paid: Boolean = false,
        val error: String? = null,
    ) {
    /** Paid once the payment was verified. */
    val isPaid: Boolean get() = paid

    /** Paying while the order is created or the payment verified. */
    val isPaying: Boolean get() = creatingOrder || verifying
}
