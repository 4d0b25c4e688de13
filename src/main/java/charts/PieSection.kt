/*
 * Draws the insights donut. PieSection holds the data, and when invoked as lazy-item content it
 * calls the file's donut composable with the slices, the selection state and the density. donut
 * sizes each arc by its share of the slice sum and colours it from a fixed eight-colour palette.
 * Below the ring it prints the total and the picked slice's name and share.
 */
package charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.wallet.formatRupees
import ui.humanizeSnakeCase
import app.compiled.composableAs

/**
 * Lazy-item content of the insights column (kind 10): a donut of this month's positive category
 * spends with the total in its middle. [selected] holds the category whose share is named under the
 * donut (the largest one until another is picked); [total] is not read here.
 */
class PieSection(
    private val density: Density,
    private val slices: List<Pair<String, Float>>,
    private val selected: MutableState<Any>,
    private val total: MutableState<Any>,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The donut composable is called in its five-argument form, with the Composer and changed 0
     * appended.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        donut.composableAs<Function5<List<Pair<String, Float>>, MutableState<Any>, Density, Composer, Int, Unit>>()
            .invoke(slices, selected, density, composer, 0)
    }
}

/**
 * Colours repeat after eight slices: the ninth slice reuses the first colour, because 8 % 8 = 0.
 */
private val palette = listOf(
    Color(0xFF5B8DEF), Color(0xFFF2994A), Color(0xFF27AE60), Color(0xFFEB5757),
    Color(0xFF9B51E0), Color(0xFF2D9CDB), Color(0xFFF2C94C), Color(0xFF6FCF97),
)

private val donut: @Composable (List<Pair<String, Float>>, MutableState<Any>, Density) -> Unit = { slices, selected, density ->
    val sum = slices.sumOf { it.second.toDouble() }.toFloat()
    val strokeWidth = with(density) { 22.dp.toPx() }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The ring is drawn in a fixed 180 dp square, with a stroke 22 dp wide.
        Canvas(Modifier.size(180.dp)) {
            // Arcs start at -90°, the top of the ring, and run clockwise in list order.
            var start = -90f
            // Each sweep is that slice's share of 360°. For example, slices of 30 and 10 give 270°
            // and 90°. An empty list draws no arcs.
            slices.forEachIndexed { i, slice ->
                val sweep = 360f * slice.second / sum
                // Setting useCenter to false with a stroke draws ring segments instead of wedges,
                // which leaves the hole where the total sits.
                drawArc(palette[i % palette.size], start, sweep, useCenter = false, style = Stroke(strokeWidth))
                start += sweep
            }
        }
        // The total is the float sum of all slices, formatted in rupees.
        Text(formatRupees(sum), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
        // If the selection matches no slice, the largest slice is used instead. With no slices at
        // all, nothing is shown under the total.
        val pick = slices.firstOrNull { it.first == selected.value } ?: slices.maxByOrNull { it.second }
        if (pick != null) {
            Row(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(humanizeSnakeCase(pick.first), style = MaterialTheme.typography.bodySmall)
                // The percentage is truncated, not rounded: a slice of 2 out of a total of 3 shows
                // 66%.
                Text("${(pick.second * 100f / sum).toInt()}%", style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
