/*
 * Draws the net-worth projection on a Canvas. Saved values form a solid primary line, and
 * projected values continue as a dashed tertiary line on the same x and y scales. ProjectionChart
 * is the entry point for callers holding an explicit Composer; it emits the private Chart through
 * ComposeBridge. formatCurrency delegates to formatRupees.
 */
package charts

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import app.compose.ComposeBridge
import app.wallet.formatRupees

/** The net-worth projection card's chart and amounts. */
object ProjectionUi {
    /** An amount in whole rupees with grouping. */
    @JvmStatic
    fun formatCurrency(amount: Double): String = formatRupees(amount)

    /** The saved values as a solid line, continued by the projected values as a dashed line. */
    @JvmStatic
    fun ProjectionChart(pastPoints: List<Double>, futurePoints: List<Double>, modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { Chart(pastPoints, futurePoints, modifier ?: Modifier) }

    @Composable
    private fun Chart(past: List<Double>, future: List<Double>, modifier: Modifier) {
        // The colours are read outside the Canvas because the theme can only be read in composable
        // scope, not in the draw block.
        val pastColor = MaterialTheme.colorScheme.primary
        val futureColor = MaterialTheme.colorScheme.tertiary
        Canvas(modifier) {
            val all = past + future
            // Fewer than two points cannot form a segment, and the x step divides by all.size - 1.
            if (all.size < 2) return@Canvas
            val min = all.min()
            // A flat series gets a span of 1 so the y division stays finite. All its points then
            // sit on the bottom edge.
            val span = (all.max() - min).takeIf { it > 0.0 } ?: 1.0
            // x spaces the points evenly by index across the width, and y is flipped so larger
            // values sit higher. With 5 points, index 2 lands at half the width.
            fun point(index: Int, value: Double) = Offset(
                size.width * index / (all.size - 1),
                (size.height * (1.0 - (value - min) / span)).toFloat(),
            )
            // Draws one segment between each pair of neighbouring values, starting at index from.
            // A list with fewer than two values draws nothing.
            fun line(from: Int, values: List<Double>, color: Color, dashed: Boolean) {
                for (i in 1 until values.size) {
                    drawLine(
                        color, point(from + i - 1, values[i - 1]), point(from + i, values[i]), strokeWidth = 4f,
                        pathEffect = if (dashed) PathEffect.dashPathEffect(floatArrayOf(12f, 8f)) else null,
                    )
                }
            }
            line(0, past, pastColor, false)
            // The projection starts from the last saved value.
            val start = if (past.isEmpty()) 0 else past.size - 1
            // The dashed line is prefixed with the last saved value at index past.size - 1, so it
            // joins the solid line. With past [10, 20] and future [30], it runs from index 1 to
            // index 2. With no past, it covers only the future values, from index 0.
            line(start, (if (past.isEmpty()) emptyList() else listOf(past.last())) + future, futureColor, true)
        }
    }
}
