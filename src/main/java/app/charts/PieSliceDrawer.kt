/*
 * Draws a donut chart: each slice is a stroked arc tinted by its valueMap entry, with a leader
 * line at the slice's middle angle running from the ring's outer edge out to labelRadius. If an
 * overlay belongs to the slice, a second segment joins the leader's end to that label's position.
 * All geometry is centred on the draw area, and padding acts as the ring's radius.
 */
package app.charts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

class PieSliceDrawer (
    private val slices: List<SliceGeom>,
    private val valueMap: LinkedHashMap<String, Float>,
    private val strokeWidth: Float,
    private val padding: Float,
    private val labelRadius: Float,
    private val labelStyle: Density,
    private val overlays: List<LabelGeom>,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) { scope.apply {
        val center = Offset(size.width / 2f, size.height / 2f)
        slices.forEach { slice ->
            val solid = slice.color
            // getValue throws if a slice's label has no entry, so valueMap must cover every slice;
            // the value becomes the colour's alpha.
            val t = valueMap.getValue(slice.label)
            val color = solid.copy(alpha = t)
            val ringWidth = strokeWidth
            val style = Stroke(width = ringWidth)
            drawArc(
                color = color,
                startAngle = slice.startAngle,
                sweepAngle = slice.sweep,
                useCenter = false,
                topLeft = Offset(center.x - padding, center.y - padding),
                size = Size(padding * 2f, padding * 2f),
                style = style
            )
            // Leader line from the outer edge of the ring towards the label radius, at the slice's middle angle
            val mid = Math.toRadians((slice.startAngle + slice.sweep / 2f).toDouble())
            val dirX = cos(mid).toFloat()
            val dirY = sin(mid).toFloat()
            // A stroke straddles its path, so the outer edge lies half the width beyond padding;
            // padding 100 and width 20 give 110.
            val edge = ringWidth / 2f + padding
            val start = Offset(edge * dirX + center.x, edge * dirY + center.y)
            val end = Offset(dirX * labelRadius + center.x, dirY * labelRadius + center.y)
            drawLine(
                color = color,
                start = start,
                end = end,
                strokeWidth = with(labelStyle) { 1.5.dp.toPx() }
            )
            // Overlays are matched to slices by equality; with no match, only the leader line is
            // drawn.
            val lab = overlays.firstOrNull { it.slice == slice }
            if (lab != null) { run {
                drawLine(
                    color = color,
                    start = end,
                    end = Offset(lab.x, lab.y),
                    strokeWidth = with(labelStyle) { 1.5.dp.toPx() }
                )
            } }
        }
    }
}
}
