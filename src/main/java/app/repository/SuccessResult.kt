/*
 * Success case of OperationResult holding order, payment and signature identifiers, and toString
 * prints all three.
 */
package app.repository

data class SuccessResult(
    val orderId: String,
    val paymentId: String,
    val signature: String,
) : OperationResult {
    override fun toString(): String =
        "Success(orderId=$orderId, paymentId=$paymentId, signature=$signature)"
}
