/*
 * Turns each call of a four-value loan edit callback into one update coroutine launched in the
 * view model's scope, carrying the loan and the new values.
 */
package app.loan.ui

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.launch

/**
 * Loan update callback; every [kind] launches the same update coroutine.
 */
class LoanUpdateLambda(
    private val viewModel: LoanViewModel,
    private val loan: LoanEntity,
    private val kind: Int,
) : (Long, Double, Int, Double) -> Unit {
    override fun invoke(
        newPaidDate: Long,
        newPayment: Double,
        newTenure: Int,
        newPrincipal: Double,
    ) {
        // The order changes on the way through: the payment is passed before the paid date, which
        // the callback receives first.
        viewModel.viewModelScope.launch(
            block = UpdateLoanCoroutine(viewModel, loan, newPayment, newPaidDate, newTenure, newPrincipal),
        )
    }
}
