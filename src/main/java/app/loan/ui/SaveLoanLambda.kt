/*
 * Collects the fields of a loan form and, when invoked, builds a loan entity, asks the repository
 * to save it, then posts a confirmation message on the view model.
 */
package app.loan.ui

import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class SaveLoanLambda(
    private val viewModel: LoanViewModel,
    private val name: String,
    private val lenderName: String,
    private val loanType: String?,
    private val principal: Double,
    private val interestRate: Double,
    private val startDate: Long,
    private val tenureMonths: Int,
    private val monthlyEmi: Double,
    private val notes: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Form fields are renamed on the way in: name goes to type, lenderName to bankName, and
        // loanType to accountRef. A new random id is made on each call, so two invocations give
        // two entities with different ids.
        val entity = LoanEntity(
            id = UUID.randomUUID().toString(),
            type = name,
            bankName = lenderName,
            accountRef = loanType,
            principal = principal,
            roiAnnualPct = interestRate,
            startDate = startDate,
            tenureMonths = tenureMonths,
            emiAmount = monthlyEmi,

            notes = notes
        )
        viewModel.repository.saveLoan(entity)
        // This runs only after saveLoan returns; if saving throws, no message is posted.
        viewModel.mutableMessage.value = "Loan added"
    }
}
