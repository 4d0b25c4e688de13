/*
 * Value object for a column-chart marker target: a data-space x, its canvas x position and the
 * list of columns at that point. equals, hashCode and toString all use the three fields, so
 * targets with the same position and equal column lists match in hashed collections.
 */
package app.chart;

import composeruntime.HashCombiner;

import java.util.ArrayList;

public final class MutableColumnMarkerTarget implements LayerTarget {
    public final double x;
    public final float canvasX;
    public final ArrayList columns;

    public MutableColumnMarkerTarget(final double x, final float canvasX, final ArrayList columns) {
        this.x = x;
        this.canvasX = canvasX;
        this.columns = columns;
    }

    @Override
    public final float getCanvasX() {
        return this.canvasX;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Double.compare and Float.compare, unlike ==, treat NaN as equal to itself and 0.0 as
        // different from -0.0.
        return other instanceof MutableColumnMarkerTarget
                && Double.compare(this.x, ((MutableColumnMarkerTarget) other).x) == 0
                && Float.compare(this.canvasX, ((MutableColumnMarkerTarget) other).canvasX) == 0
                && this.columns.equals(((MutableColumnMarkerTarget) other).columns);
    }

    @Override
    public final int hashCode() {
        return this.columns.hashCode() + HashCombiner.combine(this.canvasX, Double.hashCode(this.x)
                * 31, 31);
    }

    @Override
    public final String toString() {
        return "MutableColumnCartesianLayerMarkerTarget(x=" + this.x + ", canvasX=" + this.canvasX + ", columns=" + this.columns + ')';
    }
}
