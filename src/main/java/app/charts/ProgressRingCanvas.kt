/*
 * Draws a circular progress ring that starts at the top. It first draws a faint full-circle track.
 * Then, only when the alpha parameter is positive, it draws an arc whose sweep follows the
 * progress state, painted either with a color read from state or with a brush.
 */
package app.charts

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressRingCanvas(
    private val trackColor: Color,
    private val iconColorAlpha: Float,
    private val expandedFull: Boolean,
    private val brush: Brush,
    private val colorState: State<Color>,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(it: DrawScope) {
        // Stroke width is 14% of the shorter side and is shared by the track and the arc, e.g. a
        // 100×80 area gives 11.2 px.
        val stroke = it.size.minDimension * 0.14f

        // Background track
        it.drawArc(
            color = trackColor.copy(alpha = 0.15f),
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = stroke)
        )

        if (iconColorAlpha > 0f) {
            val progress = progressState.value
            // Only the upper end is capped, so progress past 1 still draws one full circle, e.g.
            // 1.3 gives 360° and 0.25 gives 90°.
            val normalized = if (progress > 1f) 1f else progress
            val sweep = normalized * 360f

            // expandedFull selects the solid color from colorState; otherwise the brush paints the
            // arc.
            if (expandedFull) {
                val baseColor = colorState.value
                it.drawArc(
                    color = baseColor,
                    startAngle = -90f,
                    sweepAngle = sweep,
                    useCenter = false,
                    style = Stroke(width = stroke, cap = StrokeCap.Round)
                )
            } else {
                it.drawArc(
                    brush = brush,
                    startAngle = -90f,
                    sweepAngle = sweep,
                    useCenter = false,
                    style = Stroke(width = stroke, cap = StrokeCap.Round)
                )
            }
        }
    }
}
