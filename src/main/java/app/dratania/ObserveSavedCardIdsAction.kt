/*
 * Mirrors the saved-card id flow into savedCardIdsMutable while the calling coroutine runs.
 */
package app.dratania

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveSavedCardIdsAction(
    private val viewModel: DrataNiaStateHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        this.viewModel.repository.savedCardDao.observeSavedCardIds().collect(
            FlowCollector { savedIds ->
                this.viewModel.savedCardIdsMutable.value = savedIds.toSet()
            })
    }
}
