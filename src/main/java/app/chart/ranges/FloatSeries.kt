/*
 * Keeps a point list together with a float scale. Interpolation builds a new series from the
 * supplied points and blends this scale with the other series' scale, using 0 when there is no
 * other series.
 */
package app.chart.ranges

import app.store.PointSeries
import java.util.ArrayList

class FloatSeries(
    override val points: ArrayList<Point2D>,
    val scale: Float,
) : PointSeries(points) {
    override fun interpolate(
        pointsList: ArrayList<Point2D>,
        other: PointSeries?,
        t: Float,
    ): PointSeries {
        // A null other gives 0f. A non-null other that is not a FloatSeries fails this cast.
        val previousScale = (other as FloatSeries?)?.scale ?: 0f
        return FloatSeries(
            points = pointsList,
            scale = lerpFloat(scale, previousScale, t, previousScale)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Points are compared as lists, element by element, and the scales are compared as floats.
        return other is FloatSeries && points == other.points && scale == other.scale
    }

    override fun hashCode(): Int = points.hashCode() * 31 + scale.hashCode()
}
