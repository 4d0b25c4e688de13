/*
 * Accumulates chart bounds: each extendBounds call widens the x span and the y ValueRange stored
 * under the null map key, and ImmutableCartesianRanges later snapshots the result.
 */
package app.chart.ranges;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class MutableCartesianRanges implements CartesianRanges {
    /**
     * Null until the first extendBounds call; the getters report 0.0 meanwhile.
     */
    public Double minX;
    public Double maxX;
    public LinkedHashMap ranges = new LinkedHashMap();
    public double padding;

    @Override
    public final double getMinX() {
        Double d = this.minX;
        return d != null ? (double) d : 0.0;
    }

    @Override
    public final double getMaxX() {
        Double d = this.maxX;
        return d != null ? (double) d : 0.0;
    }

    @Override
    public final double getWidth() {
        return this.getMaxX() - this.getMinX();
    }

    @Override
    public final ValueRange getRange() {
        ValueRange valueRange = (ValueRange) this.ranges.get(null);
        // Same null-key lookup as the immutable snapshot, deferring to MapsKt.F when no range is
        // stored yet.
        return valueRange != null ? valueRange : (ValueRange) MapsKt.F(null, this.ranges);
    }

    @Override
    public final double getPadding() {
        return this.padding;
    }

    public final void extendBounds(double newMinX, double newMaxX, double yMin, double yMax) {
        Double d = this.minX;
        // Keeps the current minimum unless it is unset or larger: minX 5 with newMinX 3 becomes 3,
        // while minX 2 stays 2.
        this.minX = d != null && !((double) d > newMinX) ? (double) d : newMinX;
        Double d2 = this.maxX;
        // Mirror rule for the maximum: an unset or smaller value takes newMaxX.
        this.maxX = d2 != null && !((double) d2 < newMaxX) ? (double) d2 : newMaxX;
        ValueRange valueRange = (ValueRange) this.ranges.get(null);
        if (valueRange != null) {
            // The existing range is widened in place, so every holder of this ValueRange object,
            // an ImmutableCartesianRanges snapshot included, sees the new bounds.
            valueRange.min = Math.min(valueRange.min, yMin);
            valueRange.max = Math.max(valueRange.max, yMax);
        } else {
            LinkedHashMap linkedHashMap = this.ranges;
            ValueRange newRange = new ValueRange();
            newRange.min = yMin;
            newRange.max = yMax;
            // The first call stores yMin and yMax as given in a new range under the null key.
            linkedHashMap.put(null, newRange);
        }
    }
}
