/*
 * Builds a scroll delta from an AutoScrollState's scrollRequest, layoutInfo and bounds together
 * with its current maxOffset and offset, then applies it through computeFloat on the state's
 * scrollScope. If any of the three nullable values is null, nothing is computed or applied.
 */
package app.flow

import app.gesture.computeFloat
import autoscroll.ScrollDelta
import scrollmath.computeScrollDelta

internal class RectComputeLambda(val viewModel: AutoScrollState, val shape: ScrollDelta) {
    suspend operator fun invoke() {
        val currentRect = viewModel.scrollRequest
        if (currentRect != null) {
            val bounds = viewModel.layoutInfo
            if (bounds != null) {
                val rect = viewModel.bounds
                if (rect != null) {
                    val maxRange = viewModel.maxOffset.floatValue
                    val offset = viewModel.offset.floatValue
                    val delta = computeScrollDelta(
                        shape, currentRect, bounds,
                        rect, maxRange, offset
                    )
                    computeFloat(viewModel.scrollScope, delta)
                }
            }
        }
    }
}
