/*
 * Fetches one card's change history from the API and publishes it to the state holder's history
 * state.
 */
package app.dratania

import kotlinx.coroutines.CoroutineScope

class LoadCardHistoryAction(
    private val viewModel: DrataNiaStateHolder,
    private val cardId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        // Any failure, cancellation included, sets history to an empty list instead of
        // propagating.
        try {
            val history = this.viewModel.repository.apiService.getCardHistory(cardId)
            this.viewModel.history.value = history
        } catch (e: Throwable) {
            this.viewModel.history.value = emptyList()
        }
    }
}
