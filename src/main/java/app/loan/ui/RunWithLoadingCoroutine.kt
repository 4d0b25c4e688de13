package app.loan.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps one syncLoans call, setting loading true before it and false after.
 */
class RunWithLoadingCoroutine(private val viewModel: LoanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableLoading.value = true
        // Failures are swallowed so the loading flag is always reset
        runCatching { viewModel.repository.syncLoans() }
        viewModel.mutableLoading.value = false
    }
}
