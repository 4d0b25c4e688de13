package F0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

// Names the shrunk build gave androidx.compose.ui.graphics (shared/obfuscated-map.md).

typealias u_2 = Color
typealias U_2 = SolidColor

private fun color(packed: Long) = Color(packed.toULong())

/** Color boxed from its packed value. */
fun u_2(packed: Long): Color = color(packed)

/** SolidColor of a packed colour. */
fun U_2(packed: Long): SolidColor = SolidColor(color(packed))

/** Color.Black, as a packed colour. */
val Color.Companion.b: Long get() = Black.value.toLong()

/** Color.White, as a packed colour. */
val Color.Companion.d: Long get() = White.value.toLong()

/** Color.Transparent, as a packed colour. */
val Color.Companion.g: Long get() = Transparent.value.toLong()

/** Color.copy(alpha) of a packed colour. */
fun Color.Companion.b(alpha: Float, packed: Long): Long = color(packed).copy(alpha = alpha).value.toLong()

/** Color.equals of two packed colours. */
fun Color.Companion.c(first: Long, second: Long): Boolean = color(first) == color(second)

/** Color.alpha of a packed colour. */
fun Color.Companion.d(packed: Long): Float = color(packed).alpha

/** The packed value of a boxed Color. */
val Color.a: Long get() = value.toLong()

/** R8-merged ui-graphics statics. */
object B_2 {
    @JvmField
    val b: Shape = RectangleShape

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** graphicsLayer$default as the crop preview calls it: scale and translation given, the rest default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, shape: Shape?, mask: Int,
    ): Modifier = modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY)

    @JvmStatic
    fun v(packed: Long): Float = color(packed).luminance()

    @JvmStatic
    fun C(packed: Long): Int = color(packed).toArgb()
}

/** Path(). */
object l_2 {
    @JvmStatic
    fun a(): Path = Path()
}
