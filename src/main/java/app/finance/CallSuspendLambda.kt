/*
 * Suspends until the view model finishes its loadTransactions call.
 */
package app.finance

class CallSuspendLambda(private val viewModel: TransactionSummaryViewModel) {
    suspend fun invoke() {
        viewModel.loadTransactions()
    }
}
