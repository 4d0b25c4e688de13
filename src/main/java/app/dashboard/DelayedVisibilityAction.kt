package app.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedVisibilityAction(
    private val delayUnits: Int,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 40 * index -> stagger per item
        delay(delayUnits * 40L)
        visibleState.value = true
    }
}
