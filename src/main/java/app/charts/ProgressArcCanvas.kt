package app.charts

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressArcCanvas(
    private val iconColorTokenToken: Color,
    private val used: Float,
    private val arcBrush: Brush,
    private val iconTintTint: Color,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(it: DrawScope) {
        // Fully rounded ends: the corner radius is half the bar height
        val cornerRadius = CornerRadius(it.size.height / 2f, it.size.height / 2f)

        // Full track
        it.drawRoundRect(
            color = iconColorTokenToken,
            size = it.size,
            cornerRadius = cornerRadius
        )

        // When used is zero or negative, only the track is drawn, whatever progressState holds.
        if (used <= 0f) return

        // The full width stands for 150%; the part above 100% is capped at 50%
        val baseArcFraction = progressState.value.coerceIn(0f, 1f) / 1.5f
        // For example, progress 1.2 gives a primary bar of 1/1.5 ≈ 67% of the width and an
        // overflow of 0.2/1.5 ≈ 13% after it; from 1.5 upward the two fill the whole width.
        val overflowArcFraction = (progressState.value - 1f).coerceIn(0f, 0.5f) / 1.5f

        // 1. Draw the primary progress (0% to 100%)
        if (baseArcFraction > 0) {
            // Progress below zero coerces to 0, so this bar is skipped.
            it.drawRoundRect(
                brush = arcBrush,
                size = Size(it.size.width * baseArcFraction, it.size.height),
                cornerRadius = cornerRadius
            )
        }

        // 2. Draw the overflow progress (100% to 150%), starting where the primary bar ended
        if (overflowArcFraction > 0) {
            it.drawRoundRect(
                color = iconTintTint,
                topLeft = Offset(it.size.width * baseArcFraction, 0f),
                size = Size(it.size.width * overflowArcFraction, it.size.height),
                cornerRadius = cornerRadius
            )
        }
    }
}
