/*
 * Singleton of shared chart defaults, set once at class load: a b_2 built from 12 and the
 * CurveShape singleton.
 */
package app.ui.chart;

import E.b_2;

public final class Defaults {
    public static final Defaults INSTANCE;

    public static final b_2 DEFAULT_PADDING;

    public static final CurveShape DEFAULT_CURVE;

    static {
        Defaults defaults = new Defaults();
        INSTANCE = defaults;
        DEFAULT_PADDING = new b_2(12);
        DEFAULT_CURVE = CurveShape.INSTANCE;
    }
}
