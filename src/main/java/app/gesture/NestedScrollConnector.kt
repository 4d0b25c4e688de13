/*
 * Connects a FlingDecayer to FlowCallbacks for nested scrolling; while enabled is false, both
 * methods return zero and touch nothing. pageAt starts a fling with the offered velocity unless
 * one is already running, and rangeCount passes a delta straight to the scrollable state when no
 * scroll is in progress.
 */
package app.gesture

import flow.core.FlowCallbacks
import units.Velocity

class NestedScrollConnector(val logic: FlingDecayer, var enabled: Boolean) : FlowCallbacks {
    /**
     * When not flinging, the result is decorations minus what the fling leaves over; for example,
     * 1000 offered and 200 left gives 800.
     */
    override suspend fun pageAt(measurePages: Velocity, decorations: Velocity): Velocity {
        if (!enabled) return Velocity(0L)
        // While a fling is already running nothing is consumed here.
        val remaining = if (logic.isFlinging) Velocity(0L) else logic.fling(decorations)
        return decorations - remaining
    }

    /**
     * Only depth is used: it goes through axisValue, is reversed, dispatched as a raw delta,
     * reversed back and converted to an offset.
     */
    override fun rangeCount(decoration: Int, visual: Long, depth: Long): Long {
        if (!enabled) return 0L
        val available = depth
        val scrolling = logic
        return if (scrolling.scrollableState.isScrollInProgress()) {
            0L
        } else {
            scrolling.toOffset(
                scrolling.reverseIfNeeded(
                    scrolling.scrollableState.dispatchRawDelta(
                        scrolling.reverseIfNeeded(scrolling.axisValue(available))
                    )
                )
            )
        }
    }
}
