/*
 * A two-dimensional point that turns any Number into Double at construction, so equality and
 * hashing compare those doubles.
 */
package app.chart.ranges

class Point2D(x: Number, y: Number) : Coordinate {
    override val x: Double = x.toDouble()
    val y: Double = y.toDouble()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Point2D && x == other.x && y == other.y
    }

    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()
}
