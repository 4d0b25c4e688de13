package C0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Names the shrunk build gave androidx.compose.ui.draw (shared/obfuscated-map.md).

/** R8-merged ui.draw modifiers: b = clip, h = scale, i = shadow. */
object g_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun h(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    /** shadow(elevation: Dp, shape, clip, ambientColor, spotColor); mask bit 2 defaults clip, 3 and 4 the colours. */
    @JvmStatic
    fun i(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier = modifier.shadow(
        Dp(elevation), shape ?: RectangleShape, clip = elevation > 0f,
        ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
        spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
    )
}
