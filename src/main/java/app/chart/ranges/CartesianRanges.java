/*
 * Read-only view of an x-axis span, its padding and a y ValueRange.
 */
package app.chart.ranges;

public interface CartesianRanges {
    double getMinX();
    double getMaxX();
    double getWidth();
    ValueRange getRange();
    double getPadding();
}
