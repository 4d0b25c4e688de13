/*
 * Base for curves whose resolve maps a value and a factor to a float; each holds its PathDrawer,
 * and loading the class builds an OffsetCurve and a PercentCurve from Defaults.
 */
package app.ui.chart;

public abstract class CurveBase {
    public final PathDrawer pathDrawer;

    public abstract float resolve(float value, float factor);

    static {
        OffsetCurve.class.getClass();
        new OffsetCurve(0.0f, Defaults.DEFAULT_PADDING);
        new PercentCurve(100, Defaults.DEFAULT_CURVE);
    }

    public CurveBase(PathDrawer pathDrawer) {
        this.pathDrawer = pathDrawer;
    }
}
