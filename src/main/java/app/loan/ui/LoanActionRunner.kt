/*
 * Runs one of three loan coroutines in the view model's scope on each invocation: kinds 0 and 2
 * remove, kinds 1 and 3 confirm a payment, and any other kind forecloses.
 */
package app.loan.ui

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.launch

/**
 * Loan action callback; [kind] selects which coroutine is launched in the view model's scope.
 */
class LoanActionRunner(
    private val viewModel: LoanViewModel,
    private val loan: LoanEntity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 2 -> {
                // Only the loan's id goes to removal, while the other two coroutines receive the
                // whole entity.
                val id = loan.id
                viewModel.viewModelScope.launch(block = RemoveLoanCoroutine(viewModel, id))
            }
            1, 3 -> viewModel.viewModelScope.launch(block = ConfirmPaymentCoroutine(viewModel, loan))
            else -> viewModel.viewModelScope.launch(block = ForecloseLoanCoroutine(viewModel, loan))
        }
    }
}
