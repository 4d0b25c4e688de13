/*
 * Interpolates between two series. rebuild pairs the rows of from and to point by point, and
 * interpolate walks those pairs at fraction t, then lets to build the result. rebuild must run
 * after from or to changes, since interpolate reads only the stored pairs.
 */
package app.store

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class SeriesMerger {

    var from: Series? = null
    var to: Series? = null
    private var merged: List<Map<Double, Point>> = emptyList()

    suspend fun interpolate(t: Float): Series? {
        val target = to ?: return null
        val series = ArrayList<Map<Double, Interpolatable>>()
        merged.forEach { entry ->
            val next = ArrayList<Pair<Double, Interpolatable>>()
            entry.entries.forEach { (index, point) ->
                coroutineContext.ensureActive()
                val to = point.end
                // Keys that exist only in from have no end and are dropped.
                val value = if (to == null) null else to.interpolate(point.start, t)
                if (value != null) {
                    next += index to value
                }
            }
            // Rows without any interpolated value are left out.
            if (next.isEmpty()) null else next.toMap()?.let { series += it }
        }
        return target.build(series, from, t)
    }

    // Pairs, row by row, each key's value in [from] with its value in [to].
    fun rebuild() {
        val rows = ArrayList<Map<Double, Point>>()
        // Three points in from and two in to give three rows; the third row holds only starts.
        val points = maxOf(
            from?.points?.size ?: 0,
            to?.points?.size ?: 0,
        )
        repeat(points) { index ->
            val slice = LinkedHashMap<Double, Point>()
            from?.getOrNull(index)?.forEach { (key, value) ->
                slice[key] = Point(value, null)
            }
            to?.getOrNull(index)?.forEach { (key, value) ->
                val existing = slice[key]
                // Keeps any start written by the from pass, so keys present in both series get
                // both ends.
                slice[key] = Point(existing?.start, value)
            }
            rows += slice
        }
        merged = rows
    }
}
