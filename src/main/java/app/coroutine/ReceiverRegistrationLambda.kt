/*
 * Registers a StateReceiver built around a DispatchLambda that launches mcastLock in this scope,
 * syncs its state once, and returns the result of participants. The finally block unregisters the
 * receiver even when participants throws or the coroutine is cancelled.
 */
package app.coroutine

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class ReceiverRegistrationLambda(
    private val launcher: Context,
    private val participants: WorkBlock,
    private val mcastLock: ActionBlock,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val stateReceiver = StateReceiver(DispatchLambda(0, p1, mcastLock))
        launcher.registerReceiver(stateReceiver, StateReceiver.intentFilter)
        // The receiver stays registered only while the block runs
        return try {
            stateReceiver.syncState(launcher)
            participants.invoke()
        } finally {
            launcher.unregisterReceiver(stateReceiver)
        }
    }
}
