/*
 * Fixed-size list of projection horizons in years: 1, 3, 5 and 10.
 */
package app.insights;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class HorizonConfig {
    public static final List horizonYears = ArraysKt.asList(
            new Integer[]{1, 3, 5, 10}
    );
}
