// Names the shrunk build gave androidx.compose.ui.graphics' Color, SolidColor and graphicsLayer (shared/obfuscated-map.md, F0.u_2).
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance

typealias ColorValue = Color

typealias SolidBrush = SolidColor

typealias SolidFill = SolidColor

/** Color.box-impl: the compiled form wraps a color value it already holds. */
fun ColorValue(color: Color): Color = color

/** The packed value a compiled-form Color carries (Color.value). */
val Color.packed: Long get() = value.toLong()

/** SolidColor of a packed color value. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))

val Color.Companion.WHITE: Color get() = Color.White

val Color.Companion.BLACK: Color get() = Color.Black

object Colors {
    val black: Color = Color.Black
    val white: Color = Color.White

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}

object ColorUtils {
    /** Color.luminance() of a packed color value. */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /** The Color(argb: Long) factory. */
    @JvmStatic
    fun color(argb: Long): Color = Color(argb)
}

object Layers {
    /** Modifier.graphicsLayer with scaleX, scaleY and alpha given (mask 131064: every later parameter defaulted). */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
}
