/*
 * Marks one loan as foreclosed through the view model's repository, and sets the message flow to a
 * status text only after that call returns.
 */
package app.loan.ui

import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.CoroutineScope

class ForecloseLoanCoroutine(private val viewModel: LoanViewModel, private val entity: LoanEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.repository.forecloseLoan(entity)
        viewModel.mutableMessage.value = "Loan marked as foreclosed"
    }
}
