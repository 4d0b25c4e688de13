/*
 * Produces a ZoomableRange with a given MapWrapper transform applied.
 */
package app.chart.ranges;

import app.store.MapWrapper;

public interface RangeTransformProvider {
   ZoomableRange withTransform(MapWrapper transform);
}
