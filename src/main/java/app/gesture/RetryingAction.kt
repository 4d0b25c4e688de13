package app.gesture

import input.PointerPass
import input.PointerScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] again for every gesture while [context] stays active, waiting
 * for all pointers to go up after each run, also when the run was cancelled.
 */
class RetryingAction(val context: CoroutineContext, val block: suspend PointerScope.() -> Unit) {
    suspend fun PointerScope.execute() {
        while (context.isActive) {
            try {
                block()
                // Waiting for all pointers to lift keeps the next run from starting in the middle
                // of a gesture.
                awaitAllPointersUp(PointerPass.Final)
            } catch (e: CancellationException) {
                // Only cancellation of the outer context ends the loop; a cancelled run just waits
                // for the next gesture.
                if (!context.isActive) throw e
                awaitAllPointersUp(PointerPass.Final)
            }
        }
    }
}
