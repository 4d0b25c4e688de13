/*
 * Draws the shared translucent card: the surface colour at 85% opacity, a 20 dp rounded shape and
 * a faint 1 dp border. An accent colour tints the border when one is given.
 */
package app.charts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Translucent card the screens draw their sections in. An accent tints the border; with
 * onClick the whole card is tappable.
 */
@Composable
fun GlassCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    accentColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.85f),
    )
    // The border is the accent at 35% opacity, or outlineVariant at 35% when there is no accent.
    val border = BorderStroke(1.dp, (accentColor ?: MaterialTheme.colorScheme.outlineVariant).copy(alpha = 0.35f))
    val shape = RoundedCornerShape(20.dp)
    // The clickable Card overload is used only when a handler is given. Without one the card takes
    // no clicks and shows no press ripple.
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, border = border, content = content)
    } else {
        Card(modifier = modifier, shape = shape, colors = colors, border = border, content = content)
    }
}
