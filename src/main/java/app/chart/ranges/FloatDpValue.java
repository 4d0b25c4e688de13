/*
 * Immutable float wrapper implementing ProductFieldKind, with interpolation toward another value
 * and equality by value.
 */
package app.chart.ranges;

import app.store.ProductFieldKind;

import composeruntime.HashCombiner;

public final class FloatDpValue implements ProductFieldKind {
    public final float value;

    public FloatDpValue(float value) {
        this.value = value;
    }

    @Override
    public final ProductFieldKind lerp(ProductFieldKind productFieldKind, float fraction) {
        FloatDpValue other = productFieldKind instanceof FloatDpValue
                ? (FloatDpValue) productFieldKind
                : null;
        // A target that is null or of another ProductFieldKind type is treated as 0, so lerp never
        // throws on a mismatched type.
        float otherValue = other != null ? other.value : 0.0F;
        return new FloatDpValue(HashCombiner.interpolate(this.value, otherValue, fraction, otherValue));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Uses float ==, so a NaN value equals only the same instance.
        return object instanceof FloatDpValue && this.value == ((FloatDpValue) object).value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
