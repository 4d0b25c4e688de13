/*
 * Pairs a payment method with the amount spent through it.
 */
package app.insights

data class PaymentMethodSpend(val method: String, val amount: Double)
