package app.recurring.ui

import com.pritalia.app.data.local.RecurringPaymentEntity
import kotlinx.coroutines.CoroutineScope

/** Ignores a detected recurring payment: it is dismissed and leaves the active list. */
fun IgnoreCandidateJob(viewModel: RecurringViewModel, payment: RecurringPaymentEntity): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.dismissRecurring(payment.id)
}
