/*
 * Compose helpers that draw spending visuals: an arc gauge, a budget bar, a spend ring and a
 * category donut painted on Canvas, plus a column chart and a sparkline built with Vico. The
 * Canvas-based pieces record their pixel size through onSizeChanged into remembered state and hand
 * it to rememberGaugeBrush, so the first frame paints with a plain linear gradient and a later
 * recomposition can swap in the shader brush on API 33+. The Vico charts push their input into a
 * remembered CartesianChartModelProducer from a LaunchedEffect keyed on that input. Empty or
 * too-short input draws nothing.
 */
package app.charts

import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.theme.GradientEnd
import app.theme.GradientStart
import app.charts.ShaderUtils.createGradientShader as createGaugeShader
import app.charts.ShaderUtils.setColorEnd as setGaugeShaderEndColor
import app.charts.ShaderUtils.setColorStart as setGaugeShaderStartColor
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.insets
import com.patrykandpatrick.vico.compose.common.shape.rounded
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.shape.CorneredShape

/**
 * Arc gauge with an animated fill and the formatted value centred inside it.
 */
@Composable
fun drawArcGauge(
    value: Float,
    maxValue: Float,
    ltext: String,
    plotfor: Color,
    modifier: Modifier,
    decimals: Int = 1,
    text: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.headlineMedium
) {
    // The fill fraction is clamped to 0..1 before animating, so the arc never overruns its track;
    // for example, value 30 with maxValue 40 gives 0.75.
    val targetProgress by animateFloatAsState(
        (value / maxValue).coerceIn(0f, 1f),
        label = "arcGaugeFraction"
    )

    // Canvas pixel size, written by onSizeChanged after layout; changing it recomposes and
    // rebuilds the brush for the new resolution.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val brush = rememberGaugeBrush(size)

    Box(modifier, contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize().onSizeChanged { size = it }) {
            // The stroke is 8% of the shorter side, and the arc diameter shrinks by one stroke
            // width because the stroke is centred on the path; a 200×200 canvas gives stroke 16,
            // diameter 184 and topLeft (8, 8), so the arc stays inside the bounds.
            val strokeWidth = this.size.minDimension * 0.08f
            val diameter = this.size.minDimension - strokeWidth
            val topLeft = Offset((this.size.width - diameter) / 2f, (this.size.height - diameter) / 2f)
            val arcSize = Size(diameter, diameter)
            val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)

            // Track, then the filled part of the 270° sweep
            drawArc(
                color = plotfor.copy(alpha = 0.15f),
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = stroke,
            )
            // Angles run clockwise from 3 o'clock, so starting at 135° and sweeping 270° leaves
            // the gap at the bottom; progress 0.75 gives a 202.5° fill ending straight up at the
            // top.
            drawArc(
                brush = brush,
                startAngle = 135f,
                sweepAngle = 270f * targetProgress,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = stroke,
            )
        }
        // Drawn after the Canvas, so the Box centres the text on top of the arc.
        GaugeLabel(ltext, value, decimals, text, plotfor, textStyle)
    }
}

@Composable
fun CategoryBarChart(data: ArrayList<Pair<String, Float>>, color: Color, modifier: Modifier) {
    // Returns before any remember call, so an empty list composes nothing at all.
    if (data.isEmpty()) return

    // Kept across recompositions so the chart host always reads one source; only the transaction
    // below reruns when data changes.
    val modelProducer = remember { CartesianChartModelProducer() }
    // Labels keep the list order, so column i matches label i; the axis formatter turns an x value
    // outside that range into an empty string.
    val labels = remember(data) { data.map { it.first } }
    LaunchedEffect(data) {
        modelProducer.runTransaction { columnSeries { series(data.map { it.second }) } }
    }

    // Read here because MaterialTheme values can only be read in composable scope, not inside the
    // chart callbacks.
    val axisLabelColor = MaterialTheme.colorScheme.onSurfaceVariant
    CartesianChartHost(
        chart = rememberCartesianChart(
            rememberColumnCartesianLayer(
                ColumnCartesianLayer.ColumnProvider.series(
                    rememberLineComponent(
                        fill = fill(color),
                        thickness = 16.dp,
                        shape = CorneredShape.rounded(topLeft = 6.dp, topRight = 6.dp),
                    )
                )
            ),
            bottomAxis = HorizontalAxis.rememberBottom(
                label = rememberTextComponent(color = axisLabelColor),
                // x values are the indices of the categories
                valueFormatter = CartesianValueFormatter { _, x, _ -> labels.getOrElse(x.toInt()) { "" } },
            ),
        ),
        modelProducer = modelProducer,
        modifier = modifier.height(140.dp).fillMaxWidth(),
    )
}

@Composable
fun BudgetBar(spent: Float, budget: Float, color: Color, modifier: Modifier) {
    val errorColor = MaterialTheme.colorScheme.error
    val trackColor = color.copy(alpha = 0.15f)
    // A zero or negative budget gives ratio 0 and avoids the division; the ratio is deliberately
    // not clamped, so values above 1 still signal overspending.
    val ratio by animateFloatAsState(if (budget > 0f) spent / budget else 0f, label = "budgetBarRatio")

    var size by remember { mutableStateOf(IntSize.Zero) }
    val brush = rememberGaugeBrush(size)

    Canvas(modifier.fillMaxWidth().height(10.dp).onSizeChanged { size = it }) {
        // A radius of half the height gives pill-shaped ends on the 10dp bar.
        val cornerRadius = CornerRadius(this.size.height / 2f)
        drawRoundRect(color = trackColor, cornerRadius = cornerRadius)
        if (budget > 0f) {
            // Over budget: the whole bar turns into the error color
            if (ratio > 1f) {
                // Tested against the animated ratio, so the bar switches to the error color as the
                // animation passes 1; spent 120 of 100 ends at 1.2.
                drawRoundRect(color = errorColor, cornerRadius = cornerRadius)
            } else {
                // Only the width scales by ratio (0.5 on a 300px bar gives 150px), while the brush
                // is sized to the whole canvas, so the fill reveals part of one bar-wide gradient.
                drawRoundRect(
                    brush = brush,
                    size = Size(this.size.width * ratio, this.size.height),
                    cornerRadius = cornerRadius,
                )
            }
        }
    }
}

@Composable
fun GaugeLabel(
    label: String,
    value: Float,
    decimals: Int,
    secondaryText: String?,
    color: Color,
    valueStyle: TextStyle
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The value is printed with decimals fraction digits via String.format, using the default
        // locale; decimals 1 turns 12.345 into "12.3".
        Text(
            text = "%.${decimals}f".format(value),
            fontWeight = FontWeight.Bold,
            style = valueStyle,
        )
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        // The third line appears only when secondary text is given, and it takes the caller's
        // accent color.
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                color = color,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun Sparkline(values: List<Float>, color: Color, modifier: Modifier = Modifier) {
    // A line needs at least two points, so shorter lists render nothing.
    if (values.size < 2) return

    val modelProducer = remember { CartesianChartModelProducer() }
    LaunchedEffect(values) {
        modelProducer.runTransaction { lineSeries { series(values) } }
    }

    // The marker shows the touched point's value on a padded, filled label.
    val marker = rememberDefaultCartesianMarker(
        label = rememberTextComponent(
            color = MaterialTheme.colorScheme.onSurface,
            padding = insets(horizontal = 8.dp, vertical = 4.dp),
            background = rememberShapeComponent(fill(MaterialTheme.colorScheme.surfaceContainerHighest)),
        )
    )
    CartesianChartHost(
        chart = rememberCartesianChart(
            rememberLineCartesianLayer(
                LineCartesianLayer.LineProvider.series(
                    LineCartesianLayer.rememberLine(fill = LineCartesianLayer.LineFill.single(fill(color)))
                )
            ),
            marker = marker,
        ),
        modelProducer = modelProducer,
        modifier = modifier.height(48.dp).fillMaxWidth(),
    )
}

@Composable
fun SpendRing(spent: Float, budget: Float, color: Color, modifier: Modifier) {
    // Overspending is shown up to 150 %
    val fraction = if (budget > 0f) (spent / budget).coerceIn(0f, 1.5f) else 0f
    // Decided from the target fraction rather than the animated one, so the color animation starts
    // as soon as the input crosses the budget.
    val over = fraction > 1f
    val errorColor = MaterialTheme.colorScheme.error
    val animatedFraction by animateFloatAsState(fraction, label = "spendRingFraction")
    val ringColor by animateColorAsState(if (over) errorColor else color, label = "spendRingColor")

    var size by remember { mutableStateOf(IntSize.Zero) }
    val brush = rememberGaugeBrush(size)

    Box(modifier, contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize().onSizeChanged { size = it }) {
            val strokeWidth = this.size.minDimension * 0.1f
            val diameter = this.size.minDimension - strokeWidth
            val topLeft = Offset((this.size.width - diameter) / 2f, (this.size.height - diameter) / 2f)
            val arcSize = Size(diameter, diameter)
            val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)

            // Full-circle track starting at 12 o'clock, drawn whether or not a budget exists.
            drawArc(
                color = color.copy(alpha = 0.15f),
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = stroke,
            )
            if (budget > 0f) {
                // The sweep is capped at one full turn; past the budget the ring stays full and
                // only its color changes.
                val sweep = 360f * animatedFraction.coerceAtMost(1f)
                // Overspending uses the solid animated error color instead of the gradient brush.
                if (over) {
                    drawArc(
                        color = ringColor,
                        startAngle = -90f,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = topLeft,
                        size = arcSize,
                        style = stroke,
                    )
                } else {
                    drawArc(
                        brush = brush,
                        startAngle = -90f,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = topLeft,
                        size = arcSize,
                        style = stroke,
                    )
                }
            }
        }
        if (budget > 0f) {
            // The percentage is truncated, not rounded, and uses the target fraction, so 0.756
            // shows "75%" while the ring is still animating toward it.
            Text(
                text = "${(fraction * 100).toInt()}%",
                color = ringColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall,
            )
        } else {
            // With no positive budget there is no ratio to show, so a dash stands in for the
            // percentage.
            Text(
                text = "\u2014",
                color = color,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun CategoryDonut(
    data: ArrayList<Pair<String, Float>>,
    modifier: Modifier,
    centerLabel: String,
    colorFor: (String) -> Color
) {
    // Zero and negative amounts are dropped, and the slices are sorted largest first so they run
    // clockwise from the top in descending size.
    val slices = remember(data) { data.filter { it.second > 0f }.sortedByDescending { it.second } }
    // Summed as Double before converting back to Float.
    val total = remember(slices) { slices.sumOf { it.second.toDouble() }.toFloat() }
    // The early return comes after the remember calls, so their slots stay in place when data
    // later becomes non-empty.
    if (total <= 0f || slices.isEmpty()) return

    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        // The donut is drawn on a square sized to the shorter constraint, so it stays circular.
        val diameter = min(maxWidth, maxHeight)
        Canvas(Modifier.size(diameter)) {
            val strokeWidth = this.size.minDimension * 0.18f
            val arcDiameter = this.size.minDimension - strokeWidth
            // Because the canvas is square, insetting by half the stroke keeps the centred stroke
            // inside the edges.
            val topLeft = Offset(strokeWidth / 2f, strokeWidth / 2f)
            var startAngle = -90f
            for ((name, amount) in slices) {
                // Each slice's sweep is proportional to its share; amounts 60, 30 and 10 give
                // 216°, 108° and 36°.
                val sweep = 360f * amount / total
                drawArc(
                    color = colorFor(name),
                    startAngle = startAngle,
                    sweepAngle = sweep,
                    useCenter = false,
                    topLeft = topLeft,
                    size = Size(arcDiameter, arcDiameter),
                    style = Stroke(width = strokeWidth),
                )
                // Advancing the start angle makes each slice begin where the previous one ended;
                // the default butt caps leave neither gaps nor overlaps.
                startAngle += sweep
            }
        }
        // The label sits in the donut's hole, centred by the BoxWithConstraints.
        Text(text = centerLabel, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Gradient brush for the charts: an AGSL shader on API 33+ once the size is known,
 * a plain linear gradient otherwise.
 */
@Composable
fun rememberGaugeBrush(size: IntSize): Brush {
    // RuntimeShader, which runs AGSL, exists from API 33; a zero size is refused so the shader
    // never gets a zero resolution before layout.
    return if (Build.VERSION.SDK_INT >= 33 && size != IntSize.Zero) {
        // The shader is created once per call site; the keyed remember below reapplies the
        // resolution and the RGB components of the two theme colors whenever the size changes.
        val shader = remember { createGaugeShader() }
        remember(shader, size) {
            ShaderUtils.setResolution(shader, size.width.toFloat(), size.height.toFloat())
            setGaugeShaderStartColor(shader, GradientStart.red, GradientStart.green, GradientStart.blue)
            setGaugeShaderEndColor(shader, GradientEnd.red, GradientEnd.green, GradientEnd.blue)
            ShaderBrush(shader)
        }
    } else {
        // The fallback gradient uses linearGradient's default endpoints, running diagonally from
        // the top-left to the bottom-right of the drawn area.
        remember { Brush.linearGradient(listOf(GradientStart, GradientEnd)) }
    }
}
