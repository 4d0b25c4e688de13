package app.cashflow

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the cached Pro status for the signed-in user.
 */
class PersistLambda(private val viewModel: CashflowViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.proRepository.entitlementStore.checkProStatus(viewModel.userSession.getUserId())
    }
}
