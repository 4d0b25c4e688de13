/*
 * Runs the block in ScopedRunnable inside coroutineScope, handing it an initially empty Job box,
 * then cancels any Job found in that box after the scope returns, and returns the block's result.
 */
package app.coroutine

import app.telemetry.SentryCallbacks
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

internal class CancelOnExitLambda(
    private val cleanup: ScopeOwner,
    private val handler: SentryCallbacks,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val boxedJob = AtomicReference<Job?>(null)
        val result = coroutineScope(ScopedRunnable(cleanup, handler, p1, boxedJob))
        // Cancel whatever job the scoped block left behind
        boxedJob.get().let {
            // A box that is still null means no Job was stored, so nothing is cancelled.
            it?.cancel()
        }
        return result
    }
}
