package w1

import androidx.compose.ui.unit.Density

// Names the shrunk build gave androidx.compose.ui.unit and ui-util (shared/obfuscated-map.md).


/** DpSize of a packed size: b = width, a = height (Dp values). */
object h_2 {
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** MathHelpers: c = lerp(start, stop, fraction). */
object m_2 {
    @JvmStatic
    fun c(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
