package scheduling

import A0.DispatchRunnable
import T1.HandlerScheduler
import android.os.Handler
import q3.TimeoutToken
import app.background.TokenCallback
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Coordinates posting and cancelling of token timeouts on the Handler of a [HandlerScheduler].
 */
class TokenTimeoutScheduler(
    val runnableScheduler: HandlerScheduler,
    val callback: TokenCallback
) {

    /**
     * 90 minutes, i.e. 5,400,000 ms between scheduling and the callback running.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90L)

    /** Pending timeouts keyed by their [TimeoutToken]. */
    val pending: MutableMap<TimeoutToken, Runnable> = LinkedHashMap()
    val lock = Any()

    /** Posts a pending callback for the given token and tracks the Runnable. */
    fun schedule(token: TimeoutToken) {
        val runnable = DispatchRunnable(28, this, token)

        // The map is shared by callers on different threads, so every access goes through the same
        // lock.
        synchronized(lock) {
            pending[token] = runnable
        }

        (runnableScheduler.handler as Handler).postDelayed(runnable, timeoutMillis)
    }

    /** Removes any pending timeout associated with the token and cancels its Runnable. */
    fun cancel(token: TimeoutToken) {
        // Removing under the lock hands each Runnable to at most one cancel; an unknown or already
        // cancelled token gives null and nothing is removed.
        val runnable = synchronized(lock) { pending.remove(token) }
        runnable?.let { (runnableScheduler.handler as Handler).removeCallbacks(it) }
    }
}
