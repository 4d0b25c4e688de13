/*
 * Holds scroll state: offset and maxOffset are observable floats, and the scroll request, layout
 * info and bounds are nullable fields that start empty. dispatchDelta clamps an incoming value
 * into maxOffset and reports the change on scrollEvents. The ScrollCallback handed to w_2 feeds it
 * deltas. runAutoScroll returns early before using the request, layout info or bounds.
 */
package app.flow

import A.f1_2
import A.w_2
import E.b_2
import android.graphics.RectF
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import app.chart.layout.LayoutInfo
import app.chart.math.getContinuation
import app.chart.ranges.ItemRange
import app.chart.scroll.AutoScroll
import app.chart.scroll.InitialScroll
import app.chart.scroll.ScrollRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import w.m_2

class AutoScrollState(
    val initialScroll: InitialScroll,
    val autoScroll: AutoScroll,
    val autoScrollCondition: b_2,
    val flingSpec: m_2,
    initialMaxOffset: Float,
    var reverseScroll: Boolean,
) {

    var scrollRequest: ScrollRequest? = null

    val enabled: Boolean = true

    val offset: MutableFloatState = mutableFloatStateOf(0f)

    val maxOffset: MutableFloatState = mutableFloatStateOf(initialMaxOffset)

    /**
     * With one extra buffer slot, tryEmit never suspends. It returns false and loses the value
     * when that slot is full, and with no collectors the value is simply dropped.
     */
    val scrollEvents = MutableSharedFlow<Float>(extraBufferCapacity = 1)

    var layoutInfo: LayoutInfo? = null

    var bounds: RectF? = null

    /**
     * The callback uses kind 1, which takes ScrollCallback's delta branch rather than the disposer
     * branch.
     */
    val scrollScope = w_2(ScrollCallback(this, 1))

    suspend fun runAutoScroll(minRange: ItemRange, maxRange: ItemRange) {
        // The auto-scroll condition never holds, so the scroll below is not started.
        val shouldScroll = false
        if (!shouldScroll) return
        val scrollRequestL = scrollRequest
        val layoutInfoL = layoutInfo
        val boundsL = bounds
        // All three of the request, layout info and bounds must be non-null before a continuation
        // is built.
        if (scrollRequestL != null && layoutInfoL != null && boundsL != null) {
            val continuation = autoScroll.getContinuation(
                scrollRequestL,
                layoutInfoL,
                boundsL,
                offset.floatValue,
                maxOffset.floatValue,
            )
            f1_2.a(scrollScope, continuation, flingSpec)
        }
    }

    fun dispatchDelta(delta: Float) {
        val oldMaxOffset = maxOffset.floatValue

        val oldOffset = offset.floatValue
        // Clamp between zero and the limit, whichever sign the limit has.
        val (lowerBound, upperBound) = if (oldOffset > 0f) {
            0f to oldOffset
        } else {
            oldOffset to 0f
        }

        // Example: with offset 100 and old maxOffset 40, a delta of 150 clamps to 100, so 40 - 100
        // = -60 is emitted. With offset -30, a delta of 10 clamps to 0. An unchanged result emits
        // nothing.
        maxOffset.floatValue = delta.coerceIn(lowerBound..upperBound)

        if (maxOffset.floatValue == oldMaxOffset) {
            return
        }

        val consumedDelta = oldMaxOffset - maxOffset.floatValue

        scrollEvents.tryEmit(consumedDelta)
    }

}
