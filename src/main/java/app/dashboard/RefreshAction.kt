/*
 * Syncs merchant overrides through the expense repository, swallowing any exception so invoke
 * never throws.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class RefreshAction(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel
) {

    suspend operator fun invoke() {
        runCatching { viewModel.expenseRepository.syncMerchantOverrides() }
    }
}
