/*
 * Deletes a loan by id through the repository, then posts a removal message once the deletion call
 * returns.
 */
package app.loan.ui

import kotlinx.coroutines.CoroutineScope

class RemoveLoanCoroutine(private val viewModel: LoanViewModel, private val loanId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.repository.deleteLoan(loanId)
        viewModel.mutableMessage.value = "Loan removed"
    }
}
