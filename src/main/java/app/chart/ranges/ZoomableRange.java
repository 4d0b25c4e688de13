/*
 * An identified x span with min, max and width that yields a new range for a transform.
 */
package app.chart.ranges;

import app.store.MapWrapper;

public interface ZoomableRange {
    int getId();
    double getMinX();
    double getMaxX();
    double getWidth();
    ZoomableRange withTransform(MapWrapper transform);
}
