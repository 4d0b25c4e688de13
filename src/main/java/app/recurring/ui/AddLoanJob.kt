package app.recurring.ui

import com.pritalia.app.data.local.RecurringPaymentEntity

/**
 * Moves this payment into the Loan & EMI tracker; a null result means the EMI does not cover
 * the monthly interest.
 */
internal suspend fun addLoanJob(viewModel: RecurringViewModel, principal: Double, interestRatePct: Double, tenureMonths: Long, tracking: RecurringPaymentEntity) {
    // Tenure goes before rate here, the reverse of this function's parameter order.
    val created = viewModel.repository.convertToLoan(tracking, principal, tenureMonths, interestRatePct)
    // Both outcomes are written to errorMessage, success included.
    viewModel.errorMessage.value = if (created != null) "Added to your Loan & EMI tracker" else "That EMI is lower than the monthly interest — check the amount / rate"
}
