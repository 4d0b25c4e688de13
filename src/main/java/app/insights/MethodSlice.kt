package app.insights

/** One slice of the payment-method breakdown. */
data class MethodSlice(val method: String, val label: String, val amountInr: Double, val count: Int)
