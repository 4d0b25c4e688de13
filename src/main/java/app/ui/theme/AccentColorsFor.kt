package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pill.ColorPalette

/** One accent of the pill theme's tile list: [color] for text and icons drawn in it. */
class AccentTone(val color: Color)

/** The accent the pill theme gives the tile at [index], following the light or dark theme. */
@Composable
fun accentColorsFor(index: Int): AccentTone {
    val tile = ColorPalette.pickGradientColor(index)
    return AccentTone(Color(tile.strong.toULong()))
}
