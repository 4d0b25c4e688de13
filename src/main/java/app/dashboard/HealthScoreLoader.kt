/*
 * Fetches the health score and its streak in two separate guarded calls, so one failing does not
 * block the other, then writes both to the dashboard state in one copy.
 */
package app.dashboard

/** Loads the health score snapshot and the streak. Both fail silently. */
internal class HealthScoreLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val snapshot = runCatching {
            viewModel.healthScoreRepository.api.getHealthScore(
                viewModel.healthScoreRepository.userSession.getUserId(),
            )
        }.getOrNull()
        val streakMonths = runCatching {
            viewModel.healthScoreRepository.fetchHealthScoreHistory().streakMonths
        }.getOrElse { 0 }
        viewModel._state.value = viewModel._state.value.copy(
            healthScore = snapshot?.score,
            healthScoreStreak = streakMonths,
        )
    }
}
