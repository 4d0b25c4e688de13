/*
 * Reads the current session id from holder and hands one update to the coordinator. The refs and
 * flags are bundled into a job-cancelling callback, and the listener, map wrapper, ranges and
 * retry policy are passed as further callbacks.
 */
package app.flow

import app.chart.ranges.MutableCartesianRanges
import app.chart.ranges.SyncCoordinator
import app.gesture.ComposeCallback
import app.retry.RetryPolicy
import app.session.SessionManager
import app.store.MapWrapper
import app.util.ValueHolder
import kotlin.jvm.internal.Ref

suspend fun sessionLoadCoroutine(
    coordinator: SyncCoordinator,
    holder: ValueHolder,
    listener: SyncListener,
    mapWrapper: MapWrapper,
    firstRef: Ref.ObjectRef<Any?>,
    secondRef: Ref.ObjectRef<Any?>,
    thirdRef: Ref.ObjectRef<Any?>,
    firstFlag: Ref.BooleanRef,
    secondFlag: Ref.BooleanRef,
    ranges: MutableCartesianRanges,
    retryPolicy: RetryPolicy
) {
    // holder.value must be a SessionManager, otherwise the cast throws ClassCastException before
    // anything is submitted.
    val sessionId = (holder.value as SessionManager).sessionId
    coordinator.submitUpdate(
        sessionId,
        CancelJobsSuspend(firstRef, secondRef, thirdRef, firstFlag, secondFlag, null),
        listener,
        DispatchLambda(holder, 0),
        ProgressSuspend(holder, null),
        mapWrapper,
        ComposeCallback(4, ranges, holder),
        DispatchLambda(retryPolicy, 1)
    )
}
