/*
 * Snapshot of MutableCartesianRanges: the x bounds are unboxed once, an unset bound becoming 0.0,
 * and padding is copied. The range map is the same instance, so ValueRange objects later widened
 * through the mutable object show through here as well.
 */
package app.chart.ranges;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class ImmutableCartesianRanges implements CartesianRanges {
    public final LinkedHashMap ranges;
    public final double minX;
    public final double maxX;
    public final double padding;

    public ImmutableCartesianRanges(MutableCartesianRanges mutableRanges) {
        // Reference assignment, not a copy of the map.
        this.ranges = mutableRanges.ranges;
        Double min = mutableRanges.minX;
        this.minX = min != null ? min.doubleValue() : 0.0;
        Double max = mutableRanges.maxX;
        this.maxX = max != null ? max.doubleValue() : 0.0;
        this.padding = mutableRanges.padding;
    }

    @Override
    public final double getMinX() {
        return this.minX;
    }

    @Override
    public final double getMaxX() {
        return this.maxX;
    }

    @Override
    public final double getWidth() {
        // Example: minX 2 and maxX 10 give a width of 8.
        return this.getMaxX() - this.getMinX();
    }

    @Override
    public final ValueRange getRange() {
        LinkedHashMap linkedHashMap = this.ranges;
        // The y range lives under the null key, the key extendBounds writes; if it is absent the
        // lookup defers to MapsKt.F with the same key and map.
        ValueRange valueRange = (ValueRange) linkedHashMap.get(null);
        if (valueRange != null) return valueRange;
        return (ValueRange) MapsKt.F(null, linkedHashMap);
    }

    @Override
    public final double getPadding() {
        return this.padding;
    }
}
