/*
 * Applies a pointer drag to a shared offset pair: it marks the change consumed, adds the drag
 * amount to both coordinates, clamps each one and writes the new pair back to the state.
 */
package app.charts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class OffsetDragHandler(
    private val rightLimitPx: Float,
    private val bottomLimitPx: Float,
    private val dragOffset: MutableState<Pair<Float, Float>>,
    private val axis: Int
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()

        val current = dragOffset.value
        val newX = current.first + dragAmount.x
        val newY = current.second + dragAmount.y

        // axis 0 keeps x in [rightLimitPx, 0], so rightLimitPx must then be zero or negative;
        // otherwise x stays in [0, rightLimitPx]. coerceIn throws on a reversed range. Example
        // with axis 0: x −10, drag −50 and limit −40 give −60, clamped to −40.
        val newXCoerced =
            if (axis == 0) newX.coerceIn(rightLimitPx, 0f) else newX.coerceIn(0f, rightLimitPx)
        // y is held in [bottomLimitPx, 0] whatever the axis.
        val newYCoerced = newY.coerceIn(bottomLimitPx, 0f)

        dragOffset.value = Pair(newXCoerced, newYCoerced)
    }
}
