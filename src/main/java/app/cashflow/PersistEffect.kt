/*
 * Runs a one-time pro-status check for the current user ID on first composition.
 */
package app.cashflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun PersistEffect(viewModel: CashflowViewModel) {
    LaunchedEffect(Unit) {
        viewModel.proRepository.entitlementStore.checkProStatus(viewModel.userSession.getUserId())
    }
}
