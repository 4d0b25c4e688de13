/*
 * Holder exposing one mutable, untyped list of items.
 */
package app.chart.ranges;

import java.util.ArrayList;

public final class RangeList {
    public final ArrayList items = new ArrayList();
}
