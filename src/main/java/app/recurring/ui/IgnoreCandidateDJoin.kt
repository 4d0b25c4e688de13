package app.recurring.ui

import com.pritalia.app.data.local.RecurringPaymentEntity
import kotlinx.coroutines.CoroutineScope

/** ignoreCandidateJob as ActionThunk (kind 7) launches it: the detected payment is dismissed. */
fun IgnoreCandidateJob(viewModel: RecurringViewModel, payment: RecurringPaymentEntity): suspend CoroutineScope.() -> Unit = {
    ignoreCandidateJob(viewModel, payment)
}
