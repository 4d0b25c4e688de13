package app.charts

import androidx.compose.ui.graphics.Color

/** One slice of the pie ring: its label, colour and angles in degrees. */
data class SliceGeom(
    val label: String,
    val color: Color,
    val startAngle: Float,
    val sweep: Float
)

/** Where a slice's label sits, the end of its leader line. */
data class LabelGeom(
    @JvmField val slice: SliceGeom,
    @JvmField val x: Float,
    @JvmField val y: Float
)
