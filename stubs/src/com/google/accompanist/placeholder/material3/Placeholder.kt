/*
 * Covers the content with a fill and a highlight band, but the highlight is drawn once at progress
 * 0.5, where accompanist animates the progress so the shimmer sweeps across.
 */
package com.google.accompanist.placeholder.material3

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import com.google.accompanist.placeholder.PlaceholderHighlight

/** Stand-in: a still shimmer band across the placeholder. */
@Composable
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color = MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.3f),
): PlaceholderHighlight = object : PlaceholderHighlight {
    override fun brush(progress: Float, size: androidx.compose.ui.geometry.Size): Brush =
        Brush.linearGradient(
            listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            start = Offset(size.width * (progress - 0.5f), 0f),
            end = Offset(size.width * (progress + 0.5f), size.height),
        )
}

/** Stand-in: while visible, the content is covered by the placeholder colour in [shape] and the highlight. */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
): Modifier = if (!visible) this else composed {
    val fill = if (color.isSpecified) color else MaterialTheme.colorScheme.surfaceVariant
    val outline = shape ?: MaterialTheme.shapes.small
    clip(outline).drawWithContent {
        drawRect(fill)
        if (highlight != null) drawRect(highlight.brush(0.5f, size))
    }.background(fill, outline)
}
