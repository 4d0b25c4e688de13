package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours for chart segments and legend dots, taken in order. */
val chartPalette: List<Color> = listOf(
    Color(0xFF1A56DB),
    Color(0xFF137333),
    Color(0xFFB45309),
    Color(0xFF7C3AED),
    Color(0xFFC2185B),
    Color(0xFF00838F),
)

/** The chart colour for [index]; the palette repeats past its end. */
fun chartColor(index: Int): Color = chartPalette[index % chartPalette.size]
