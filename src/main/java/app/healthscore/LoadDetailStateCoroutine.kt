/*
 * Fetches the snapshot, then the streak, each guarded separately, and publishes one state with
 * loading cleared.
 */
package app.healthscore

internal suspend fun loadDetailState(viewModel: HealthScoreDetailViewModel) {
    // A failed fetch leaves the snapshot null, and a failed streak becomes 0.
    val snapshot = runCatching { viewModel.repository.api.getHealthScore(viewModel.repository.userSession.getUserId()) }.getOrNull()
    val streak = runCatching { viewModel.repository.fetchHealthScoreHistory().streakMonths }.getOrDefault(0)
    viewModel.internalState.value = HealthScoreDetailUiState(
        snapshot = snapshot,
        streakMonths = streak,
        loading = false,
    )
}
