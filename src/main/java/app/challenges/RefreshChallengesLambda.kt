/*
 * Reloads the catalog and the user's active challenges, sets loading while they are fetched, and
 * records the title of a challenge that moved to COMPLETED since the previous state.
 */
package app.challenges

class RefreshChallengesLambda(private val viewModel: ChallengesViewModel) {
    suspend fun run() {
        // Statuses before the refresh, used to spot challenges that have just been completed
        val beforeStatuses = viewModel._uiState.value.active.associate { it.id to it.status }
        viewModel._uiState.value = viewModel._uiState.value.copy(loading = true)
        val repository = viewModel.repository
        // Each fetch falls back to an empty list on its own failure, so an error empties that list
        // rather than keeping the old one.
        val catalog = runCatching { repository.apiService.getChallengeCatalog() }.getOrDefault(emptyList())
        val active = runCatching {
            repository.apiService.getActiveChallenges(repository.userSession.getUserId())
        }.getOrDefault(emptyList())
        val newlyCompleted = active.firstOrNull {
            // Only challenges already known with another status count. On the first load the
            // before map is empty, so nothing is flagged; id 7 going from ACTIVE to COMPLETED is
            // flagged.
            it.status == "COMPLETED" && beforeStatuses[it.id] != null && beforeStatuses[it.id] != "COMPLETED"
        }
        // The state is read again here so that fields changed during the fetch, such as joinError,
        // are kept.
        val currentState = viewModel._uiState.value
        viewModel._uiState.value = currentState.copy(
            catalog = catalog,
            active = active,
            loading = false,
            justCompletedTitle = newlyCompleted?.challenge?.title
        )
    }
}
