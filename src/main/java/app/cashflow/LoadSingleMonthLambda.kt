package app.cashflow

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the calendar of one yyyy-MM month.
 */
class LoadSingleMonthLambda(private val viewModel: CashflowViewModel, private val month: String) {
    suspend fun invoke(scope: CoroutineScope) {
        CashflowLoader(viewModel, month)
    }
}
