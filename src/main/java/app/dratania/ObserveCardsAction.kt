/*
 * Mirrors the card DAO's observeAll flow into the state holder's creditCards state while the
 * calling coroutine runs.
 */
package app.dratania

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveCardsAction(
    private val viewModel: DrataNiaStateHolder,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        // collect does not return while the flow keeps emitting, so this must run in its own
        // coroutine.
        this.viewModel.repository.creditCardDao.observeAll().collect(
            FlowCollector { cards ->
                this.viewModel.creditCards.value = cards
            })
    }
}
