/*
 * Callable object that suspends while the view model's repository syncs loans.
 */
package app.loan.ui

import kotlinx.coroutines.CoroutineScope

internal class AwaitFlowLambda(
    private val viewModel: LoanViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.syncLoans()
    }
}
