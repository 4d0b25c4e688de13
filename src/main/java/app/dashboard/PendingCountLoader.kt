/*
 * Fetches the transactions of the current session user through the view model's repository.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class PendingCountLoader(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel
) {

    suspend operator fun invoke() {
        // Any exception, including one from getUserId, is swallowed and the result is dropped.
        runCatching {
            val userId = viewModel.userSession.getUserId()
            viewModel.expenseRepository.fetchTransactions(userId)
        }
    }
}
