/*
 * Computes a rounded step from a pair of bounds, scaled to one decade below the larger absolute
 * bound.
 */
package app.chart.ranges;

public final class NiceScale {
    public static final NiceScale INSTANCE = new NiceScale();

    public static double niceStep(double min, double max) {
        double range      = Math.abs(min);
        double logScale   = Math.floor(Math.log10(Math.max(range, Math.abs(max)))) - 1;
        double magnitude  = Math.pow(10, logScale);
        double ceiling    = Math.ceil(range / magnitude);

        // Example: min -250 and max 1000 give magnitude 100, ceiling 3 and step -300; any min of 0
        // yields a step of 0.
        double step = magnitude * Math.signum(min) * ceiling;
        return step;
    }
}
