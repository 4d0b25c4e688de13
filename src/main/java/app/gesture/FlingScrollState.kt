/*
 * Drag node that feeds events from dataSource into a ScrollFlingBridge. On drag start or stop, it
 * launches an undispatched coroutine for the start handler or the fling function. Each launch
 * happens only while the node is attached and its handler differs from the DragDefaults default.
 */
package app.gesture

import app.interaction.InteractionTracker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class FlingScrollState(
    canDrag: Function1<Any?, Boolean>,
    enabled: Boolean,
    interactionSource: InteractionTracker?,
    orientation: Orientation,
) : ScrollNode(canDrag, enabled, interactionSource, orientation) {
    lateinit var dataSource: FlowSource
    lateinit var orientation: Orientation
    @JvmField var startImmediately: Boolean = false
    lateinit var flingBehavior: FlingBehavior
    lateinit var flingFunction: suspend CoroutineScope.(Float) -> Unit
    @JvmField var reverseDirection: Boolean = false

    /**
     * Returns COROUTINE_SUSPENDED when collection suspends, so the caller resumes later, and Unit
     * otherwise.
     */
    override fun scrollPriority(block: DragBlock, continuation: DragContinuation): Any? {
        val source = this.dataSource
        val result = source.collect(ScrollFlingBridge(block, this), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onDragStopped(event: DragStoppedEvent) {
        if (isAttached && flingFunction != DragDefaults.DefaultFlingFunction) {
            // UNDISPATCHED runs the fling lambda at once in this call, up to its first suspension.
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED,
                block = ScrollFlingLambda(this, event))
        }
    }

    override fun onDragStarted(startedPosition: Long) {
        if (isAttached && flingBehavior != DragDefaults.Default) {
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED,
                block = ScrollStateContinuationBridge(this, startedPosition))
        }
    }

    /**
     * Whether a drag starts without waiting for touch slop is read straight from startImmediately.
     */
    override fun startDragImmediately(): Boolean = startImmediately
}
