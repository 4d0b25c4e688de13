package app.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

internal class DelayedVisibilityAction(
    private val delayUnits: Int,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The shrunk build's constructor, with the unused continuation slot of a suspend lambda (CardListItemContent). */
    constructor(delayUnits: Int, visibleState: MutableState<Boolean>, continuation: Continuation<*>?) : this(delayUnits, visibleState)

    override suspend fun invoke(scope: CoroutineScope) {
        // 40 * index -> stagger per item
        delay(delayUnits * 40L)
        visibleState.value = true
    }
}
