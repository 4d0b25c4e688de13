/*
 * Pushes a finished wallet state into the view model's UI state.
 */
package app.wallet

class WalletStatePublisher(
    private val viewModel: WalletCardsViewModel,
) {
    suspend fun publish(state: WalletUiState) {
        viewModel.mutableUiState.value = state
    }
}
