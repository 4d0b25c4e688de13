package app.loan.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Labels, placeholders and the save button of the add-loan form (LoanFormContent2), in the order
 * the form draws them. The same texts are in LoanFormSlots, where LoanComposables wraps them for
 * the edit form.
 */
object LoanFormLambdas {
    val amountLabel = slot { Text("Loan account number (optional)") }
    val amountPlaceholder = slot { Text("Last 4 digits is fine") }
    val tenureLabel = slot { Text("Loan amount (₹)") }
    val tenurePlaceholder = slot { Text("0") }
    val interestLabel = slot { Text("Interest rate (% per year)") }
    val interestPlaceholder = slot { Text("e.g. 9.5") }
    val tenureChipLabel = slot { Text("Tenure") }
    val emiChipLabel = slot { Text("EMI amount") }
    val principalLabel = slot { Text("Years") }
    val interestRateLabel = slot { Text("Months") }
    val emiLabel = slot { Text("EMI amount (₹/month)") }
    val noteLabel = slot { Text("Notes (optional)") }
    val submitButtonContent = LoanUiLambdas.SaveLoanButton as Any as ComposableLambda

    // The compiled-form form takes its slots as the runtime's lambda type.
    private fun slot(content: @Composable () -> Unit): ComposableLambda = content as Any as ComposableLambda
}
