package E0

import androidx.compose.ui.geometry.Offset

// Offset's statics under the shrunk build's names (b_2.h = plus, new b_2(packed)) for Java callers, which can't reach
// the typealias or Offset's mangled members.
object OffsetJH {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Offset.plus of two packed offsets. */
    @JvmStatic
    fun h(first: Long, second: Long): Long = (offset(first) + offset(second)).packedValue

    /** The boxed Offset of a packed offset. */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Offset? = offset(packed)
}
