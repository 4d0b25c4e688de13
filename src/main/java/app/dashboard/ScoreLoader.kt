package app.dashboard

/** Loads the user's coin balance. Fails silently. */
internal class ScoreLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        // Any failure stores null as coinBalance, replacing the previous balance.
        val balance = runCatching { viewModel.rewardsRepository.fetchCoinBalance() }.getOrNull()
        viewModel._state.value = viewModel._state.value.copy(coinBalance = balance)
    }
}
