/*
 * Repeatedly receives drag events from the owner's channel and ignores everything except start
 * events. After a start, a shared reference is handed to the receive helper, and whichever event
 * is left in that reference decides whether a stop or a cancel is reported.
 */
package app.gesture

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Waits for a start event, then runs the drag until it is stopped or cancelled.
suspend fun CollectorLambda(scope: CoroutineScope, owner: DragController) {
    while (true) {
        if (!scope.isActive) {
            return
        }
        val eventRef = Ref.ObjectRef<DragEvent?>()
        eventRef.element = owner.channel?.receive()
        val event = eventRef.element
        if (event !is DragStartedEvent) {
            continue
        }
        owner.onDragStarted(event)
        try {
            owner.runChannelReceive(ChannelReceiveLambda(eventRef, owner))
            val endEvent = eventRef.element
            if (endEvent is DragStoppedEvent) {
                owner.onDragStopped(endEvent)
            } else if (endEvent is DragCancelledEvent) {
                owner.onDragCancel()
            }
        } catch (e: CancellationException) {
            // Cancellation is reported as a drag cancel, and the loop then re-checks whether the
            // scope is still active.
            owner.onDragCancel()
        }
    }
}
