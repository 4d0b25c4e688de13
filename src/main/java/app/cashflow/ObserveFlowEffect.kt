package app.cashflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ObserveFlowEffect(viewModel: CashflowViewModel) {
    LaunchedEffect(Unit) {
        // Collects until this leaves composition, when the effect's coroutine is cancelled.
        viewModel.proRepository.entitlementStore.statusFlow.collect { st ->
            viewModel.onStatusChanged(st)
        }
    }
}
