/*
 * Wraps one float and compares by value with ==.
 */
package app.units;

public final class FloatValue {
    public final float value;

    public FloatValue(final float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FloatValue && this.value == ((FloatValue) o).value) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // -0.0f is folded to 0.0f because equals treats the two as equal, so both must hash alike.
        // A NaN value equals only its own instance.
        return Float.hashCode(Float.MAX_VALUE) + Float.hashCode(this.value == 0.0f ? 0.0f : this.value) * 31;
    }
}
