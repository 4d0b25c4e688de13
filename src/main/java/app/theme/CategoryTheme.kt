package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** A category's avatar colours, packed (Color.value): the circle and what is drawn on it. */
data class CategoryColors(val background: Long, val foreground: Long)

private fun packed(argb: Long): Long = Color(argb).value.toLong()

private fun pair(background: Long, foreground: Long) = CategoryColors(packed(background), packed(foreground))

/**
 * The category palettes of the light and dark themes (five pairs each, read by index), the
 * colours of categories without a pair of their own, and the positive (income, savings) colour.
 */
object Palette {
    @JvmField
    val lightCategoryColors: List<CategoryColors> = listOf(
        pair(0xFFE8F0FE, 0xFF1A56DB),
        pair(0xFFE6F4EA, 0xFF137333),
        pair(0xFFFEF3E0, 0xFFB45309),
        pair(0xFFF3E8FD, 0xFF7C3AED),
        pair(0xFFFCE8EC, 0xFFC2185B),
    )

    @JvmField
    val darkCategoryColors: List<CategoryColors> = listOf(
        pair(0xFF1E2A44, 0xFF8AB4F8),
        pair(0xFF1B3326, 0xFF81C995),
        pair(0xFF3A2A12, 0xFFFDD663),
        pair(0xFF2E2240, 0xFFC58AF9),
        pair(0xFF3C1E27, 0xFFF28B9C),
    )

    @JvmField
    val lightDefaultColors: CategoryColors = pair(0xFFECEFF1, 0xFF455A64)

    @JvmField
    val darkDefaultColors: CategoryColors = pair(0xFF2C3135, 0xFFCFD8DC)

    @JvmField
    val lightPositiveColor: Long = packed(0xFF137333)

    @JvmField
    val darkPositiveColor: Long = packed(0xFF81C995)
}

/** Theme values provided above the screens. */
object ThemeLocals {
    /** Whether the dark theme is showing; light unless the theme provides it. */
    @JvmField
    val LocalDarkTheme = staticCompositionLocalOf { false }
}
