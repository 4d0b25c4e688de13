// Screen-state names the held-out mall sections use.
package components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pill.ColorPalette

/**
 * These aliases let this package refer to the chart module's connection mode and load state types
 * under its own names.
 */
typealias ErrorKind = app.charts.ConnectionMode

/** Which of loading, error and content a screen shows. */
typealias ScreenPhase = app.charts.LoadState

/**
 * Spend by category as a ring of arcs with a legend; tapping a legend row selects its category
 * (tapping the selected one clears it).
 */
@Composable
fun CategoryBreakdownChart(
    data: List<Pair<String, Double>>,
    modifier: Modifier,
    selected: String?,
    onSelect: (String?) -> Unit,
) {
    // Negative amounts count as zero in the total, so they take no share of the ring. For example,
    // entries a 300, b 100 and c -50 give a total of 400.
    val total = data.sumOf { it.second.coerceAtLeast(0.0) }
    // Colours are picked by position and wrap with modulo, so they repeat when there are more
    // categories than palette colours.
    val colors = ColorPalette.accentColors
    Column(modifier) {
        Canvas(Modifier.fillMaxWidth().weight(1f)) {
            // The ring fits the canvas's smaller side, and its stroke is 14% of that side. The arc
            // box is inset by half the stroke so the band stays inside the square.
            val side = minOf(size.width, size.height)
            val stroke = side * 0.14f
            // Drawing starts at -90 degrees, the top, and each arc continues clockwise from where
            // the last one ended.
            var start = -90f
            data.forEachIndexed { index, (category, amount) ->
                if (total <= 0.0 || amount <= 0.0) return@forEachIndexed
                // Each sweep is the entry's share of 360 degrees. With a total of 400, an amount
                // of 300 sweeps 270 degrees and 100 sweeps 90.
                val sweep = (amount / total * 360.0).toFloat()
                // While a category is selected, every other arc fades to 35% alpha.
                drawArc(
                    color = colors[index % colors.size].copy(alpha = if (selected == null || selected == category) 1f else 0.35f),
                    startAngle = start,
                    sweepAngle = sweep,
                    useCenter = false,
                    topLeft = androidx.compose.ui.geometry.Offset((size.width - side) / 2 + stroke / 2, (size.height - side) / 2 + stroke / 2),
                    size = Size(side - stroke, side - stroke),
                    style = Stroke(width = stroke),
                )
                start += sweep
            }
        }
        // The legend lists every entry, including those without an arc, in the same order and
        // colours as the ring.
        data.forEachIndexed { index, (category, amount) ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(if (selected == category) null else category) }.padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Canvas(Modifier.size(10.dp)) { drawCircle(colors[index % colors.size]) }
                // The selected row's label is bold.
                Text(
                    common.prettyLabel(category),
                    Modifier.weight(1f).padding(start = 8.dp),
                    fontWeight = if (selected == category) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Shows the rupee sign and the amount with grouping and no decimals, so 12345.6
                // shows as ₹12,346. Grouping follows the default locale.
                Text("\u20b9" + "%,.0f".format(amount), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
