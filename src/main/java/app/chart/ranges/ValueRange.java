/*
 * Mutable min/max pair; span is max minus min, so 2..10 gives 8.
 */
package app.chart.ranges;

public final class ValueRange {
    public double min;
    public double max;

    public final double span() {
        return this.max - this.min;
    }
}
