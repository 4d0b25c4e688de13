package app.fontscale

import app.core.Interpolation

/**
 * Converts between dp and sp by interpolating between discrete calibrated values.
 *
 * Provides bidirectional conversion: sp leading to dp and dp leading to sp.
 *
 * @property fromSpValues sp values of the lookup table
 * @property toDpValues dp values matching [fromSpValues]
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : UnitConverter {
    init {
        // Both arrays must pair one to one and hold at least one point, since an empty table
        // leaves nothing to interpolate. Otherwise construction throws IllegalArgumentException.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Convert sp (scale-independent pixels) to dp (device-independent pixels).
     *
     * Maps from sp value space to the dp space using interpolation.
     *
     * @param sp The value in sp to convert
     * @return The equivalent value in dp
     */
    override fun convertSpToDp(sp: Float): Float {
        return Interpolation.interpolate(sp, fromSpValues, toDpValues)
    }

    /**
     * Convert dp (device-independent pixels) to sp (scale-independent pixels).
     *
     * Maps from the dp value space to sp space using reverse interpolation.
     *
     * @param dp The value in dp to convert
     * @return The equivalent value in sp
     */
    override fun convertDpToSp(dp: Float): Float {
        // Uses the same table with the two arrays swapped, so both directions share one set of
        // points.
        return Interpolation.interpolate(dp, toDpValues, fromSpValues)
    }

    /**
     * Equality check considering array contents.
     *
     * @param other The object to compare with
     * @return true if this converter is equivalent to other
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false
        // contentEquals compares elements, not references, so separately built arrays holding the
        // same numbers count as equal.
        if (!fromSpValues.contentEquals(other.fromSpValues)) return false
        if (!toDpValues.contentEquals(other.toDpValues)) return false
        return true
    }

    /**
     * Hash code based on array contents (not reference).
     *
     * @return Hash code for this converter
     */
    override fun hashCode(): Int {
        // Mixes the contents of both arrays as 31 * hash(from) + hash(to), so this stays
        // consistent with equals.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    /**
     * String representation listing both arrays.
     *
     * @return String representation showing all lookup values
     */
    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'
    }
}
