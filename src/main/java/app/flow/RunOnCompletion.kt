/*
 * Runs [block] right away to get a finalizer, then registers a CompletionCallback wrapping it as a
 * completion handler on the current coroutine's job.
 */
package app.flow

import app.gesture.CompletionCallback
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class RunOnCompletion(
    val block: () -> () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val finalizerCallback = block()
        coroutineContext.job.invokeOnCompletion(CompletionCallback(finalizerCallback, 1))
    }
}
