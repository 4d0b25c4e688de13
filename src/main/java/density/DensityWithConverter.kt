/*
 * Implements c_2 with a fixed density and font scale, and routes conversions through converter. p
 * passes a value through converter.a and pairs the result with the constant 4294967296L via q_2.d.
 * w checks for that same constant before handing p_2.c of the packed value to converter.b. equals
 * and hashCode both cover density, fontScale and converter, so instances with equal converters
 * compare equal.
 */
package density

import density.c_2
import density.p_2
import density.q_2
import density.r_2
import app.fontscale.a_2

class DensityWithConverter(
    override val density: Float,
    private val fontScale: Float,
    private val converter: a_2,
) : c_2 {
    override fun a0(): Float = fontScale

    override fun p(f: Float): Long = q_2.d(converter.a(f), 4294967296L)

    override fun w(l: Long): Float {
        // 4294967296L is the packed unit type that marks an Sp value
        check(r_2.a(p_2.b(l), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.b(p_2.c(l))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
