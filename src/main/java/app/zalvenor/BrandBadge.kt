package app.zalvenor

import androidx.compose.ui.graphics.Color

/**
 * Letter and colour of a known brand. Colours compare by value.
 */
data class BrandBadge(
    val initial: Char,
    val color: Color,
)
