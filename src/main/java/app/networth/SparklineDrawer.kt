package app.networth

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Render the net-worth history sparkline: a baseline reference line, a filled
 * area under the history line and the history line itself.
 */
@Suppress("MagicNumber")
internal class SparklineDrawer(
    private val values: ArrayList<Double>,
    private val baseline: Double,
    private val backgroundColor: Color,
    private val areaFillColor: Color,
    private val lineColor: Color,
) : (DrawScope) -> Unit {

    /**
     * values must be non-empty: min() and values[0] throw on an empty list.
     */
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // The baseline is folded into the bounds so the reference line always lies inside the
            // plotted span, e.g. values 80..120 with baseline 150 span 80..150.
            val minV = minOf(values.min(), baseline)
            val maxV = maxOf(values.max(), baseline)
            // A series flat at the baseline would give a zero span, so 1.0 is used instead.
            val range = (maxV - minV).takeIf { it > 0.0 } ?: 1.0
            val topY = valueToY(minV, range, baseline)

            // Horizontal reference line at the baseline value
            drawLine(
                color = backgroundColor,
                start = Offset(0f, topY),
                end = Offset(size.width, topY),
                strokeWidth = 2f,
            )

            val linePath = Path().apply {
                moveTo(0f, valueToY(minV, range, values[0]))
                values.forEachIndexed { index, v ->
                    val x = size.width * index / (values.size - 1).coerceAtLeast(1)
                    val y = valueToY(minV, range, v)
                    lineTo(x, y)
                }
            }

            // Area fill: the history line closed along the bottom edge
            val areaPath = Path().apply {
                addPath(linePath)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                close()
            }
            // Fill is drawn first so the stroked line paints over it.
            drawPath(areaPath, areaFillColor)
            drawPath(linePath, lineColor, style = Stroke(width = 4f))
        }
    }

    /** The y of [value] on the canvas: the bottom edge at [minV], the top edge at minV + range. */
    private fun DrawScope.valueToY(minV: Double, range: Double, value: Double): Float =
        (size.height * (1.0 - (value - minV) / range)).toFloat()
}
