/*
 * Runs an investment sync inside runCatching, so any exception it throws is dropped.
 */
package app.finance

import kotlinx.coroutines.CoroutineScope

class SafeRunLambda(private val viewModel: TransactionSummaryViewModel) {
    suspend fun CoroutineScope.invoke() {
        runCatching { viewModel.investmentRepository.syncInvestments() }
    }
}
