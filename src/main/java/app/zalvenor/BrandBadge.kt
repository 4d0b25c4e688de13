package app.zalvenor

import androidx.compose.ui.graphics.Color

/**
 * Letter and colour of a known brand. Colours compare by value.
 */
data class BrandBadge(
    val initial: Char,
    val color: Color,
) {
    /** The badge text: the initial as a string. */
    val label: String get() = initial.toString()

    val accent: Color get() = color
}
