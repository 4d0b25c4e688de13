package F0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Color's statics and members under the shrunk build's names (u_2.b/d/g, u_2.b(alpha, color), .a, new u_2(packed),
// new U_2(packed)) for Java callers, which can't reach the typealiases or Color's mangled members.
object ColorJH {
    /** Color.Black, packed. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White, packed. */
    @JvmField
    val d: Long = Color.White.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField
    val g: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha) of a packed colour. */
    @JvmStatic
    fun b(alpha: Float, packed: Long): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()

    /** The boxed Color of a packed colour (new u_2(packed)). */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Color? = Color(packed.toULong())

    /** The packed value of a boxed Color (its field a). */
    @JvmStatic
    fun a(color: Any?): Long = (color as Color).value.toLong()

    /** SolidColor of a packed colour (new U_2(packed)). */
    @JvmStatic
    fun solid(packed: Long): SolidColor = SolidColor(Color(packed.toULong()))
}
