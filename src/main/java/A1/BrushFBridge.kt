package A1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Names the shrunk build gave androidx.compose.ui.graphics' Brush companion.

object Q_2 {
    /** Brush.horizontalGradient(colors) with its default start, end and tile mode. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)

    /** Brush.verticalGradient(colors) with its default start, end and tile mode. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)
}
