/*
 * Wraps one object of varying type in delegate and records which kind it is in kind. Each
 * secondary constructor builds its own delegate and sets its kind, and each interface method casts
 * delegate to the one type that method needs. The spring constructors feed specAt, and the y3.n_2
 * wrapper from the first constructor feeds b, d, g and j. c, i and notifyVisibilityChanged expect
 * a lambda, a Constructor and an AutofillManager, and those can only arrive through the primary
 * constructor. Calling a method on a holder whose delegate is of another type throws
 * ClassCastException.
 */
package app.core

import A1.S_2
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import t.F_2
import app.core.o_2
import w.B_2
import w.C_2
import w.L0_2

/**
 * Holds one of several small implementations in [delegate]; [kind] tells which one.
 */
class TypedHolder(
    @JvmField val delegate: Any?,
    @JvmField val kind: Int,
) : o_2, L0_2, S_2 {
    // Spring animation over a whole vector: one spec per component, or a single shared one.
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: w.s_2?) : this(
        y3.n_2(
            if (visibilityThreshold != null) TypedHolder(visibilityThreshold, dampingRatio, stiffness)
            else TypedHolder(dampingRatio, stiffness)
        ),
        KIND_MAPPER,
    )

    // One spring spec per component of the visibility threshold.
    constructor(visibilityThreshold: w.s_2, dampingRatio: Float, stiffness: Float) : this(
        Array(visibilityThreshold.b()) { C_2(dampingRatio, stiffness, visibilityThreshold.a(it)) },
        KIND_ARRAY,
    )

    /**
     * Uses one shared C_2 with a fixed visibility threshold of 0.01f, so specAt returns that same
     * spec for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(C_2(dampingRatio, stiffness, 0.01f), KIND_LAYER)

    /**
     * The companion's buildTable turns the modes, time points and coordinate rows into a nested
     * array of w.t_2.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, y: Array<FloatArray>) : this(
        buildTable(arcModes, timePoints, y),
        KIND_NODE,
    )

    /**
     * Always false, whatever the kind or delegate.
     */
    override fun a(): Boolean = false

    /**
     * The list gets its own copy of the array, so later writes to elements do not reach it.
     */
    constructor(elements: LongArray?) : this(buildLongList(elements), KIND_DSP_MARKER)

    /**
     * This method and d, g and j only work when the first constructor built delegate as y3.n_2
     * with KIND_MAPPER.
     */
    override fun b(initialValue: w.s_2, targetValue: w.s_2, initialVelocity: w.s_2): Long =
        (delegate as y3.n_2).b(initialValue, targetValue, initialVelocity)

    // Anchor position plus the offset supplied by the delegate lambda; x follows the layout direction.
    override fun c(anchorBounds: w1.k_2, windowSize: Long, layoutDirection: w1.n_2, contentSize: Long): Long {
        // The lambda is invoked on every call, so the offset can change between calls without
        // rebuilding the holder.
        val offset = ((delegate as Function0<*>).invoke() as w1.j_2).a
        // Packs two Ints into one Long, with x in the upper 32 bits and y in the lower 32. The y
        // result is masked with 0xffffffffL so that a negative value cannot sign-extend over x.
        // Only the x call depends on layout direction (true for Ltr); the y call always passes
        // true.
        return (z.b_2.a(
            anchorBounds.a + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == w1.n_2.Ltr
        ).toLong() shl 32) or
            (z.b_2.a(
                anchorBounds.b + (offset and 0xffffffffL).toInt(),
                (contentSize and 0xffffffffL).toInt(),
                (windowSize and 0xffffffffL).toInt(),
                true
            ).toLong() and 0xffffffffL)
    }

    /**
     * The kind values below are the tags that specAt switches on.
     */
    companion object {
        @JvmField val KIND_ARRAY: Int = 2

        @JvmField val KIND_LAYER: Int = 3

        @JvmField val KIND_MAPPER: Int = 5

        @JvmField val KIND_NODE: Int = 1

        // Copies the elements into a new long list, growing its storage as needed.
        private fun buildLongList(src: LongArray?): Any {
            val list: t.s_2
            if (src != null) {
                // Copies the array first, so the caller's array is never the list's storage.
                val elements = Arrays.copyOf(src, src.size)
                list = F_2(elements.size)
                val start = list.b
                // A negative size is rejected before anything is copied.
                if (start < 0) {
                    u.a_2.d("")
                    throw NullPointerException()
                }
                if (elements.size != 0) {
                    val required = elements.size + start
                    val content = list.a
                    // Storage grows to max(required, size * 3 / 2). For example, 10 slots needing
                    // 12 grow to 15, and 4 slots needing 6 grow to 6.
                    if (content.size < required) {
                        list.a = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    }
                    val target = list.a
                    val currentSize = list.b
                    if (start != currentSize) {
                        a0.f_2.t(target, target, elements.size + start, start, currentSize)
                    }
                    a0.f_2.t(elements, target, start, 0, elements.size)
                    // The size grows by the number of elements written, so list.b keeps matching
                    // the filled part of list.a.
                    list.b += elements.size
                }
            } else {
                // Null input skips copying and uses the no-argument F_2 constructor.
                list = F_2()
            }
            return list
        }

        private val KIND_DSP_MARKER: Int = 6

        // One row of arcs per time interval; each row pairs up consecutive coordinates.
        private fun buildTable(arcModes: IntArray, timePoints: FloatArray, y: Array<FloatArray>): Any {
            // n time points make n - 1 intervals. arcModes needs at least n - 1 entries and y at
            // least n rows, or indexing throws.
            val count = timePoints.size - 1
            val arcs = arrayOfNulls<Array<w.t_2?>>(count)
            // lastMode survives across intervals, so mode 3 flips relative to the last 1 or 2
            // seen. Modes [1, 3, 3] give 1, 2, 1, and [2, 0, 3] give 2, 3, 1.
            var lastMode = 1
            var mode = 1
            for (index in 0 until count) {
                // A value outside 0 to 5 leaves mode as it was in the previous interval.
                when (arcModes[index]) {
                    0 -> mode = 3
                    1 -> {
                        lastMode = 1
                        mode = lastMode
                    }
                    2 -> {
                        lastMode = 2
                        mode = lastMode
                    }
                    // Alternates with the previous direction.
                    3 -> {
                        lastMode = if (lastMode != 1) 1 else 2
                        mode = lastMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = y[index]
                val end = y[index + 1]
                val startTime = timePoints[index]
                val endTime = timePoints[index + 1]
                // Each arc takes two consecutive coordinates; a row of 4 values gives 2 arcs.
                val arcCount = start.size / 2 + start.size % 2
                val row = arrayOfNulls<w.t_2>(arcCount)
                for (arc in 0 until arcCount) {
                    val x = arc * 2
                    // Arc k joins the point (start[2k], start[2k+1]) at startTime to (end[2k],
                    // end[2k+1]) at endTime.
                    row[arc] = w.t_2(mode, startTime, endTime, start[x], start[x + 1], end[x], end[x + 1])
                }
                arcs[index] = row
            }
            return arcs
        }
    }

    /**
     * Calls the constructor with no arguments and wraps each reflection failure in a
     * RuntimeException.
     */
    override fun i(): Any? {
        val constructor = delegate as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + y4.c_2.b(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            // Passes on the cause, so the error the constructor itself threw is what gets
            // reported.
            throw RuntimeException("Failed to invoke constructor '" + y4.c_2.b(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    override fun d(initialValue: w.s_2, targetValue: w.s_2, initialVelocity: w.s_2): w.s_2 =
        (delegate as y3.n_2).d(initialValue, targetValue, initialVelocity)

    override fun g(playTimeNanos: Long, initialValue: w.s_2, targetValue: w.s_2, initialVelocity: w.s_2): w.s_2 =
        (delegate as y3.n_2).g(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun j(playTimeNanos: Long, initialValue: w.s_2, targetValue: w.s_2, initialVelocity: w.s_2): w.s_2 =
        (delegate as y3.n_2).j(playTimeNanos, initialValue, targetValue, initialVelocity)

    @Suppress("UNCHECKED_CAST")
    fun specAt(index: Int): B_2 = when (kind) {
        KIND_ARRAY -> (delegate as Array<C_2>)[index]
        KIND_LAYER -> delegate as C_2
        else -> delegate as B_2
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // On versions below 27 the call is skipped and nothing happens.
        if (Build.VERSION.SDK_INT >= 27) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }
}
