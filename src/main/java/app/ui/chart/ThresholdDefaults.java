/*
 * Holds one shared b_2 value, built from 13 when the class loads.
 */
package app.ui.chart;

import E.b_2;

public final class ThresholdDefaults {
    public static final b_2 DEFAULT_THRESHOLD;

    static {
        DEFAULT_THRESHOLD = new b_2(13);
    }
}
