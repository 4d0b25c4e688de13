/*
 * Removes the investment identified by key through the investment repository.
 */
package app.finance

class LookupSuspendLambda(private val viewModel: TransactionSummaryViewModel, private val key: String) {
    suspend fun invoke() {
        viewModel.investmentRepository.removeInvestment(key)
    }
}
