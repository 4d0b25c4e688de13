package app.recurring.ui

/** Deactivates a recurring payment. */
suspend fun deactivateRecurringJob(viewModel: RecurringViewModel, paymentId: String) {
    // Acts on the recurring-payment table through repository, not on expenses.
    viewModel.repository.dao.deactivate(paymentId)
}
