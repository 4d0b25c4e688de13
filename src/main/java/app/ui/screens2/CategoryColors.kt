package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** A category's avatar colours: the circle and what is drawn on it. */
data class CategoryColors(
    val background: Color,
    val foreground: Color,
)
