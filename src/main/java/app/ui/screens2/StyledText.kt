/*
 * Draws a short label as a fully rounded pill: semibold small text in the theme's primary colour
 * over a faint primary background.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A short label drawn as a tinted pill. */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size or placement applies outside the tint.
    // RoundedCornerShape(50) rounds each corner by half the height, which gives the pill ends.
    Text(
        text,
        modifier = modifier
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f), RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall,
    )
}
