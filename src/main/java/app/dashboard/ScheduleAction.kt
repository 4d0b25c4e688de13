/*
 * Syncs net worth history through the repository, swallowing any exception so invoke never throws.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class ScheduleAction(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel
) {

    suspend operator fun invoke() {
        runCatching { viewModel.netWorthRepository.syncNetWorthHistory() }
    }
}
