package app.charts

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/**
 * PressableCard.java's card for Kotlin callers: surface card with a 20dp corner, a shadow
 * tinted by [tint] (or light/dark by the surface) and, with [onClick], a press scale of 0.97.
 */
@Composable
fun PressableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    tint: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    val colors = MaterialTheme.colorScheme
    val elevation = if (tint == null) 8.dp else 20.dp
    val darkSurface = colors.background.luminance() < 0.5f
    val ambient = tint?.copy(alpha = 0.35f)
        ?: if (darkSurface) Color.White.copy(alpha = 0.06f) else Color.Black.copy(alpha = 0.1f)
    val spot = tint?.copy(alpha = 0.45f)
        ?: if (darkSurface) Color.White.copy(alpha = 0.1f) else Color.Black.copy(alpha = 0.16f)
    val border = BorderStroke(1.dp, colors.outline)
    if (onClick != null) {
        val interactionSource = remember { MutableInteractionSource() }
        val pressed by interactionSource.collectIsPressedAsState()
        val scale by animateFloatAsState(if (pressed) 0.97f else 1.0f, tween(90), label = "cardPressScale")
        Surface(
            onClick = onClick,
            modifier = modifier.scale(scale).shadow(elevation, shape, ambientColor = ambient, spotColor = spot),
            shape = shape,
            color = colors.surface,
            border = border,
            interactionSource = interactionSource,
        ) {
            Column(content = content)
        }
    } else {
        Surface(
            modifier = modifier.shadow(elevation, shape, ambientColor = ambient, spotColor = spot),
            shape = shape,
            color = colors.surface,
            border = border,
        ) {
            Column(content = content)
        }
    }
}

/** PressableCard as its compiled Java callers call it (PressableCard.java's parameters); a null tint keeps the surface's shadow. */
@Suppress("UNCHECKED_CAST")
fun PressableCard(
    modifier: Modifier?, onClick: Function0<Unit>?, tint: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = ComposeBridge.emit(composer) {
    PressableCard(modifier ?: Modifier, onClick, tint as Color?, content as @Composable ColumnScope.() -> Unit)
}
