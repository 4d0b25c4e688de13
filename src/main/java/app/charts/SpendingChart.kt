/*
 * Draws the points as a polyline scaled so the largest value touches the top, turns a tap's
 * horizontal position into the nearest point index, and shows that point's amount in rupees under
 * the canvas. The chosen index lives in the caller's selectedPoint state, so the circle marker and
 * the amount text both read the same value. Both are hidden while that value is null or outside
 * the current list, for example after the list shrinks.
 */
package app.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.wallet.formatRupees
import kotlin.math.roundToInt

/**
 * A line of spend points, [chartHeight] tall; tapping picks the nearest point into [selectedPoint],
 * whose amount is shown under the line.
 */
@Composable
fun SpendingChart(points: List<Float>, chartHeight: MutableState<Dp>, selectedPoint: MutableState<Int?>) {
    val lineColor = MaterialTheme.colorScheme.primary
    val markColor = MaterialTheme.colorScheme.tertiary
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Canvas(
            Modifier.fillMaxWidth().height(chartHeight.value).pointerInput(points) {
                detectTapGestures { offset ->
                    if (points.size > 1) {
                        // The tap's fraction of the width is scaled to the last index and rounded.
                        // With a width of 300, 5 points and a tap at x = 160, this gives 160 / 300
                        // * 4 = 2.13, which rounds to index 2. coerceIn keeps taps on or past the
                        // edges inside 0..size-1.
                        selectedPoint.value = (offset.x / size.width * (points.size - 1)).roundToInt().coerceIn(0, points.size - 1)
                    }
                }
            },
        ) {
            if (points.size < 2) return@Canvas
            // A largest value of zero or less falls back to 1 so the division below never divides
            // by zero. An all-zero series then lies flat along the bottom edge.
            val max = points.max().takeIf { it > 0f } ?: 1f
            val step = size.width / (points.size - 1)
            // The y value is flipped because canvas y grows downward, so the largest value lands
            // at y = 0 and zero lands at the bottom.
            fun at(i: Int) = Offset(i * step, size.height - size.height * points[i] / max)
            val path = Path().apply {
                moveTo(at(0).x, at(0).y)
                for (i in 1 until points.size) lineTo(at(i).x, at(i).y)
            }
            drawPath(path, lineColor, style = Stroke(2.dp.toPx()))
            selectedPoint.value?.takeIf { it in points.indices }?.let { drawCircle(markColor, 4.dp.toPx(), at(it)) }
        }
        selectedPoint.value?.takeIf { it in points.indices }?.let {
            Text(formatRupees(points[it]), style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(top = 4.dp))
        }
    }
}
