/*
 * Suspending progress callback that forwards the store and fraction to the transform of whichever
 * session manager [sessionRef] holds at call time.
 */
package app.flow

import app.chart.SessionManager
import app.store.MapWrapper
import app.util.ValueHolder

class ProgressSuspend(
    val sessionRef: ValueHolder<SessionManager>,
) : suspend (MapWrapper, Float) -> Unit {
    override suspend fun invoke(extraStore: MapWrapper, fraction: Float) {
        sessionRef.value.transform(extraStore, fraction)
    }
}
