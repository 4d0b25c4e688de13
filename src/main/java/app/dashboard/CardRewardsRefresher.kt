/*
 * Publishes the wallet card with the highest estimated reward point value as the dashboard's best
 * card.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class CardRewardsRefresher(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
) {
    suspend fun refresh() {
        val wallet = runCatching {
            viewModel.walletRepository.apiService.getWallet(
                viewModel.walletRepository.userSession.getUserId(),
            )
        }.getOrDefault(emptyList())
        val best = wallet
            .map { it.card }
            .maxByOrNull { it.rewardPointValueEstInr ?: 0.0 }
        // Missing estimates count as 0.0, so an empty or failed wallet, or a best card worth 0.0,
        // yields null.
        val reward = best?.rewardPointValueEstInr ?: 0.0
        viewModel.state.value = viewModel.state.value.copy(
            bestCard = if (reward > 0.0) best else null,
        )
    }
}
