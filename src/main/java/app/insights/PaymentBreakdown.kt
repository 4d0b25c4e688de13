package app.insights

/** Spend split by payment method, for the "How you paid" card. */
data class PaymentBreakdown(val methods: List<PaymentMethodSpend>)
