package E0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// Names the shrunk build gave androidx.compose.ui.geometry (shared/obfuscated-map.md).

typealias b_2 = Offset
typealias e_2 = Size

/** Offset's packed value (x in the high 32 bits, y in the low). */
val Offset.a: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Size's packed value (width in the high 32 bits, height in the low). */
val Size.a: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** Offset.x of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
