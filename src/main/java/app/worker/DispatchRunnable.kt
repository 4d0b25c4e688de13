/*
 * Runs one of two queued tasks chosen by kind, with payload and target cast to that kind's inputs.
 * Kind 0 completes a ResultFuture with a worker's foreground info, or cancels the future when the
 * work's future state is an ExecutionState. Any other kind sends each listed observer a Changed or
 * Unchanged event.
 */
package app.worker

import app.gesture.Changed
import app.gesture.Unchanged
import app.savings.model.ObserverRegistry
import futures.ExecutionState
import futures.ResultFuture
import observation.Observer

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val work = payload as ForegroundWork
                val completer = target as ResultFuture
                // Hand over the worker's foreground info unless the work has already been cancelled
                if (work.future.state !is ExecutionState) {
                    completer.set(work.worker.getForegroundInfoAsync())
                } else {
                    completer.cancel(true)
                }
            }
            else -> {
                val listeners = payload as List<*>
                val registry = target as ObserverRegistry
                for (item in listeners) {
                    val observer = item as Observer
                    val current = registry.value
                    val node = observer.condition
                    // The registry value is read again for each observer. Changed carries the
                    // reason from the observer's condition. trySend returns without suspending.
                    val event = if (node.isConstrained(current)) Changed(node.reason()) else Unchanged
                    observer.scope.channel.trySend(event)
                }
            }
        }
    }
}
