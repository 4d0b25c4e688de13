/*
 * Draws a ring that is open at the bottom. It first draws a faint 270° track running clockwise
 * from 135° round to 45°. It then draws a brush arc from the same start whose length follows the
 * progress state.
 */
package app.charts

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class RingTrackCanvas(
    private val iconColorTokenToken: Color,
    private val arcBrush: Brush,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(it: DrawScope) {
        // Stroke width is 12% of the shorter side and is used for both arcs, each with round caps.
        val strokeWidth = it.size.minDimension * 0.12f

        // Background arc: 270 degrees starting from 135 to 45
        it.drawArc(
            color = iconColorTokenToken.copy(alpha = 0.15f),
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        // Progress is not clamped: 0.5 gives 135°, 1 fills the track, and values above 1 run past
        // the track's end.
        val sweep = progressState.value * 270f
        it.drawArc(
            brush = arcBrush,
            startAngle = 135f,
            sweepAngle = sweep,
            useCenter = false,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
    }
}
