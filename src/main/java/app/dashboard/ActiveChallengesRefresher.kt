/*
 * Loads the user's active challenges and publishes at most the first two into the dashboard state;
 * any failure in the lookup leaves an empty list there.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class ActiveChallengesRefresher(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
) {
    suspend fun refresh() {
        val challenges = runCatching {
            viewModel.challengesRepository.apiService.getActiveChallenges(
                viewModel.challengesRepository.userSession.getUserId(),
            )
        }.getOrDefault(emptyList())
        viewModel.state.value = viewModel.state.value.copy(activeChallenges = challenges.take(2))
    }
}
