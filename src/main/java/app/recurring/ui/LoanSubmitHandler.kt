package app.recurring.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.RecurringPaymentEntity
import kotlinx.coroutines.launch

/**
 * Submit handler for the loan dialog. Validates the input, launches the loan job and always closes the dialog.
 */
internal class LoanSubmitHandler(
    private val viewModel: RecurringViewModel,
    private val recurringPayment: RecurringPaymentEntity?,
    private val dialogState: MutableState<RecurringPaymentEntity?>
) {
    fun submit(amount: Double, tenureMonths: Long, interestRate: Double) {
        // Zero or negative amounts are rejected, but a zero interest rate is accepted.
        if (amount <= 0 || interestRate < 0) {
            viewModel._userMessage.value = "Enter a valid loan amount and interest rate"
            // The dialog closes on invalid input too, so the message is the only feedback.
            dialogState.value = null
            return
        }
        // Launched without waiting, so the dialog below closes before the loan job finishes.
        viewModel.viewModelScope.launch {
            addLoanJob(viewModel, amount, interestRate, tenureMonths, recurringPayment!!)
        }
        dialogState.value = null
    }
}
