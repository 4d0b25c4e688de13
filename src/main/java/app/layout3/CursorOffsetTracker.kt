/*
 * Wraps either a text layout state, whose offset lookups are memoized in a one-entry cache, or a
 * suspend handler whose returned values are summed into lastValue. The constructor used decides
 * which method can run, and both share lastValue.
 */
package app.layout3

import app.textlayout.LayoutUtils
import app.textlayout.TextLayoutState

class CursorOffsetTracker {
    var lastValue = 0f
    var lastKey: Int
    val target: Any

    constructor(lastKey: Int, handler: suspend (Float) -> Float) {
        this.lastKey = lastKey
        this.target = handler
    }

    /**
     * -1 never equals a key built from a non-negative offset, so the first lookup always computes.
     */
    constructor(layoutState: TextLayoutState) {
        this.target = layoutState
        lastKey = -1
    }

    fun computeOffset(offset: Int, isTrailing: Boolean, add: Boolean, vertical: Boolean): Float {
        val layoutState = target as TextLayoutState
        val isAtEdge = if (isTrailing) {
            val line = LayoutUtils.lineForOffset(layoutState.layout, offset, isTrailing)
            offset == layoutState.layout.getLineStart(line) ||
                offset == layoutState.lineEnd(line)
        } else {
            false
        }
        // Four cache slots per offset, one for each combination of direction and line edge
        val lineMode = if (vertical) {
            if (isAtEdge) 0 else 1
        } else {
            if (isAtEdge) 2 else 3
        }
        // For example, offset 7, vertical and not at an edge gives key 7*4+1 = 29.
        val key = offset * 4 + lineMode
        if (lastKey == key) return lastValue
        val result = if (vertical)
            layoutState.verticalOffset(offset, isTrailing)
        else
            layoutState.horizontalOffset(offset, isTrailing)
        // Only calls with add set store into the cache, but every call reads it.
        if (add) {
            lastKey = key
            lastValue = result
        }
        return result
    }

    // Adds what the handler reports for the given delta
    suspend fun accumulate(delta: Float) {
        @Suppress("UNCHECKED_CAST")
        val handler = target as suspend (Float) -> Float
        val consumed = handler(delta)
        lastValue += consumed
    }
}
