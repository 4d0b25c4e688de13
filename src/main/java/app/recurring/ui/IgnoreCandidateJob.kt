package app.recurring.ui

import com.pritalia.app.data.local.RecurringPaymentEntity

/** Dismisses the recurring payment so it is not detected again. */
internal suspend fun ignoreCandidateJob(viewModel: RecurringViewModel, tracking: RecurringPaymentEntity) {
    val id = tracking.id
    viewModel.repository.dismissRecurring(id)
    // Only the id is used; the success message still goes to errorMessage.
    viewModel.errorMessage.value = "Removed — we won't detect this one again"
}
