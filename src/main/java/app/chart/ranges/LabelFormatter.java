/*
 * Turns a numeric value into label text for a chart context; Default exposes the LabelCache
 * singleton.
 */
package app.chart.ranges;

import app.chart.core.ChartContext;

public interface LabelFormatter {
    LabelCache Default = LabelCache.INSTANCE;
    String formatLabel(ChartContext context, double value);
}
