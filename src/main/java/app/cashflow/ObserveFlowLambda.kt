package app.cashflow

import app.flow.FlowEventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the selected month whenever Pro turns on; a false status only ends loading.
 */
class ObserveFlowLambda(private val viewModel: CashflowViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.proRepository.entitlementStore.isProFlow.collect(FlowEventCollector(viewModel, 10))
    }
}
