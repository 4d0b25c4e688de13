package w1

import androidx.compose.ui.unit.Density

// Names the shrunk build gave androidx.compose.ui.unit and ui-util (shared/obfuscated-map.md).

typealias c_2 = Density

/** IntSize of a packed size: b = width, a = height. */
object h_2 {
    @JvmStatic
    fun b(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun a(packed: Long): Int = packed.toInt()
}

/** MathHelpers: c = lerp(start, stop, fraction). */
object m_2 {
    @JvmStatic
    fun c(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
