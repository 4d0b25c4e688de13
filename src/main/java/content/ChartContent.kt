/*
 * Draws a monthly spend bar chart inside a column card. ChartContent is a function object over
 * ColumnScope, Composer and change flags; it ignores the scope and flags and calls the file's
 * monthlyBars composable with its points. monthlyBars draws one rounded bar per point on a canvas,
 * scaled against the largest value, then a row of month labels beneath.
 */
package content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compiled.composableAs

/** GlassCard content of the insights column; kind 1 is the monthly spend bar chart of (label, total) points. */
class ChartContent(
    private val kind: Int,
    private val points: List<Pair<String, Float>>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // monthlyBars is cast through composableAs to its compiled (points, Composer, Int) shape
        // and called with 0 as its change flags rather than the caller's.
        @Suppress("UNCHECKED_CAST")
        monthlyBars.composableAs<Function3<List<Pair<String, Float>>, Composer, Int, Unit>>().invoke(points, composer, 0)
    }
}

/** One bar per month, scaled to the largest total, with the month label under it. */
private val monthlyBars: @Composable (List<Pair<String, Float>>) -> Unit = { points ->
    val barColor = MaterialTheme.colorScheme.primary
    val max = points.maxOfOrNull { it.second }?.takeIf { it > 0f } ?: 1f
    Canvas(Modifier.fillMaxWidth().height(120.dp).padding(12.dp)) {
        // The width is split into equal slots, with at least one slot, so an empty list does not
        // divide by zero. The scale max falls back to 1 when no total is positive.
        val slot = size.width / points.size.coerceAtLeast(1)
        // Each bar fills the middle 60% of its slot. With a width of 300 and 3 points, a slot is
        // 100 wide, so bar 1 starts at 120 and is 60 wide. Its height is the value's share of max,
        // measured up from the bottom.
        points.forEachIndexed { i, point ->
            val barHeight = size.height * (point.second / max)
            drawRoundRect(
                color = barColor,
                topLeft = Offset(i * slot + slot * 0.2f, size.height - barHeight),
                size = Size(slot * 0.6f, barHeight),
                cornerRadius = CornerRadius(4.dp.toPx()),
            )
        }
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceAround) {
        // Labels are spread with SpaceAround over the same 12 dp inset width as the canvas. When
        // the labels are equal in width, their centres fall at (i + 0.5) slots, which matches the
        // bar centres.
        for (point in points) {
            Text(point.first, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
        }
    }
}
