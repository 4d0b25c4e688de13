/*
 * Confirms a payment for one loan through the view model's repository, then posts a confirmation
 * text to the message flow once that call returns.
 */
package app.loan.ui

import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.CoroutineScope

class ConfirmPaymentCoroutine(private val viewModel: LoanViewModel, private val entity: LoanEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.repository.confirmPayment(entity)
        viewModel.mutableMessage.value = "Payment confirmed"
    }
}
