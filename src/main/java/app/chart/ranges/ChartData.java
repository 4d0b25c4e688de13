/*
 * Holder pairing a raw list of entries with a MapWrapper of extra values.
 */
package app.chart.ranges;

import java.util.ArrayList;

import app.store.MapWrapper;

public final class ChartData {
    public final ArrayList entries = new ArrayList();
    public final MapWrapper extras = new MapWrapper();

    public ChartData(ChartModel model) {
    }
}
