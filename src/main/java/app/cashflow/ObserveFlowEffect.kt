/*
 * Collects the pro-entitlement flow for as long as the composable stays composed, passing each
 * value to a new FlowEventCollector.
 */
package app.cashflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.flow.FlowEventCollector

@Composable
internal fun ObserveFlowEffect(viewModel: CashflowViewModel) {
    LaunchedEffect(Unit) {
        viewModel.proRepository.entitlementStore.isProFlow.collect { st ->
            FlowEventCollector(viewModel, 10).emit(st)
        }
    }
}
