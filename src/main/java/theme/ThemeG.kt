// Colour names the held-out mall sections use.
package theme

import androidx.compose.ui.graphics.Color
import pill.ColorPalette

/** An icon's circle colour and the icon's own colour. */
data class IconTint(val background: Color, val foreground: Color)

val PremiumGold = Color(0xFFD4A017)
val OnPremiumGold = Color(0xFF1F1600)

/** Container and content colours of one accent of the palette. */
data class AccentColors(val container: Color, val content: Color)

fun accentColors(index: Int): AccentColors {
    val accent = ColorPalette.accentColors[Math.floorMod(index, ColorPalette.accentColors.size)]
    return AccentColors(accent, Color.White)
}
