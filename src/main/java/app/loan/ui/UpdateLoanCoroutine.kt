/*
 * Saves an edited loan as a copy of the given entity with its EMI amount, tenure, principal and
 * startDate replaced, where startDate takes the dueDate value. It then posts an update message.
 */
package app.loan.ui

import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.CoroutineScope

class UpdateLoanCoroutine(private val viewModel: LoanViewModel, private val entity: LoanEntity, private val amount: Double, private val dueDate: Long, private val tenure: Int, private val principal: Double) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.repository.saveLoan(entity.copy(emiAmount = amount, startDate = dueDate, tenureMonths = tenure, principal = principal)
)
        viewModel.mutableMessage.value = "Loan updated"
    }
}
