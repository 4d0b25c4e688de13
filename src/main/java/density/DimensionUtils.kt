/*
 * Helpers for summing resource dimensions in dp, rebuilding a q_2 as a j_2 from its a and t, and
 * packing two floats into a Long.
 */
package density

import android.content.res.Resources
import app.background.j_2
import app.background.q_2

object DimensionUtils {
    fun sumDimensionsDp(dimensionIds: List<Int>, resources: Resources): Float {
        var total = 0f
        dimensionIds.forEach { resId ->
            val sizePx = resources.getDimension(resId)
            // getDimension returns pixels, so dividing by density gives dp; an empty list sums to
            // 0.
            total += sizePx / resources.displayMetrics.density
        }
        return total
    }
    fun q_2.toConstraints(): j_2 {
        return j_2(a, t)
    }
    /**
     * Packs two floats into one Long.
     * Bits 32-63: a
     * Bits 0-31:  b
     */
    fun packFloats(a: Float, b: Float): Long {
        val bitsA = a.toRawBits().toLong()
        val bitsB = b.toRawBits().toLong()
        // Masking b drops its sign-extended upper bits; packFloats(1f, 2f) gives
        // 0x3F800000_40000000.
        return (bitsA shl 32) or (bitsB and 0x00000000_FFFFFFFF)
    }
}
