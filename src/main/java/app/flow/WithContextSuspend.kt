/*
 * Runs RunOnCompletion inside withContext with an empty context, so registration attaches to the
 * job that withContext creates, which completes once registration returns.
 */
package app.flow

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WithContextSuspend(
    val block: () -> () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(EmptyCoroutineContext, RunOnCompletion(block))
    }
}
