/*
 * Fetches the Money Monday response for the current user and stores it in dashboard state, or null
 * on any failure.
 */
package app.dashboard

/** Fetches the Money Monday response. Fails silently. */
internal class MoneyMondayLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val result = runCatching {
            viewModel.apiService.getMoneyMonday(viewModel.userSession.getUserId())
        }.getOrNull()
        viewModel._state.value = viewModel._state.value.copy(moneyMonday = result)
    }
}
