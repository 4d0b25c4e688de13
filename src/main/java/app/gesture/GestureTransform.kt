/*
 * Reads pointer events and turns them into a fling offset, a zoom factor or a stream of transform
 * messages sent to a channel. consumeFling and consumeRemainingFling fold one change's history
 * into a packed offset, and totalZoom multiplies factors from every change. Each of the three
 * returns null when its result is neutral; otherwise it calls a() on every change first.
 * runTransformGestures waits for a press and then reads a Main pass and a Final pass for each
 * event. It builds up zoom, rotation and pan until motion passes touchSlop, then sends one Signal
 * and a TransformEvent per changed event, or Finished on cancellation.
 */
package app.gesture

import kotlin.math.abs
import E0.b_2
import S0.P_2
import S0.c_2
import S0.n_2
import S0.o_2
import S0.v_2
import androidx.compose.ui.input.pointer.PointerInputChange
import i6.g_2
import kotlinx.coroutines.channels.Channel
import y0.q_2

fun P_2.consumeFling(
    event: n_2,
    builder: PathBuilder
): b_2? {
    // Returns null unless bit 0x1000 of event.e is set and event.f is one of the four listed
    // values.
    if ((event.e and 0x1000) != 0) {
        val type = event.f
        if (type == 6 || type == 10 || type == 11 || type == 12) {
            val scopeValue = this.f.I
            val measured = builder.measure(this, event)
            var delta = 0L
            // Only the change chosen by g_2.F0 feeds the sum; when that is null, delta stays 0L
            // and only the measured value counts.
            val first = g_2.F0(event.a as List<PointerInputChange>) as PointerInputChange?
            if (first != null) {
                // Flips the sign bit of both packed coordinates.
                val negated = (-0x7fffffff80000000L) xor first.l
                var sum = 0L
                // Each historical d is folded in with b_2.g from 0L, so a change without history
                // leaves sum at 0L.
                for (historical in first.b() as List<c_2>) {
                    sum = b_2.g(sum, historical.d)
                }
                delta = b_2.h(negated, sum)
            }
            delta = b_2.h(measured, delta)
            // A zero delta returns null and leaves the changes alone; otherwise a() is called on
            // every change, not only the first.
            if (!b_2.c(delta, 0L)) {
                for (change in event.a as List<PointerInputChange>) {
                    change.a()
                }
                return b_2(delta)
            }
        }
    }
    return null
}

/**
 * Same accumulation as consumeFling, but with no 0x1000 gate and no builder term, and only three
 * of its four event types.
 */
fun consumeRemainingFling(event: n_2): b_2? {
    val type = event.f
    if (type == 10 || type == 11 || type == 12) {
        var delta = 0L
        val first = g_2.F0(event.a as List<PointerInputChange>) as PointerInputChange?
        if (first != null) {
            // Flips the sign bit of both packed coordinates.
            val negated = (-0x7fffffff80000000L) xor first.l
            var sum = 0L
            for (historical in first.b() as List<c_2>) {
                sum = b_2.g(sum, historical.d)
            }
            delta = b_2.h(negated, sum)
        }
        if (!b_2.c(delta, 0L)) {
            for (change in event.a as List<PointerInputChange>) {
                change.a()
            }
            return b_2(delta)
        }
    }
    return null
}

/**
 * Multiplies every change's k and each of its historical c values, starting from 1.0; for example,
 * k values 1.1 and 1.2 with no history give 1.32.
 */
fun totalZoom(event: n_2): Float? {
    val type = event.f
    if (type == 7 || type == 8 || type == 9) {
        var zoom = 1.0f
        for (change in event.a as List<PointerInputChange>) {
            zoom *= change.k
            for (historical in change.b() as List<c_2>) {
                zoom *= historical.c
            }
        }
        // A product of exactly 1.0, such as 0.5 times 2.0, returns null without touching the
        // changes.
        if (zoom != 1.0f) {
            for (change in event.a as List<PointerInputChange>) {
                change.a()
            }
            return zoom
        }
    }
    return null
}

suspend fun runTransformGestures(
    scope: P_2,
    channel: Channel<Any>,
    canPan: SwitchLambda
) {
    val touchSlop = scope.c().f()
    var zoom = 1.0f
    var rotation = 0.0f
    var pastTouchSlop = false
    var lockedToPanZoom = false
    var pan = 0L
    // The zoom, rotation and pan accumulators persist across loop iterations and are reset only by
    // a new call.
    awaitPointerDown(scope)
    while (true) {
        val event = scope.a(o_2.Main) as n_2
        val changes = event.a as List<PointerInputChange>
        // A cancel is any change reporting c() or event.f among the six listed types; it skips all
        // math and sends Finished.
        val canceled = changes.any { it.c() } || event.f in listOf(10, 11, 12, 7, 8, 9)
        if (!canceled) {
            val currentSize = GestureMath.centroidSize(event, true)
            val previousSize = GestureMath.centroidSize(event, false)
            // For example, 120 over 100 gives 1.2; a zero on either side yields 1.0 so nothing is
            // divided by zero.
            val zoomChange = if (currentSize != 0.0f && previousSize != 0.0f) currentSize / previousSize else 1.0f
            // Rotation needs at least two changes with both h and d true; with fewer it is 0.
            val pressedCount = changes.count { it.h && it.d }
            var rotationChange = if (pressedCount < 2) {
                0.0f
            } else {
                val currentCentroid = GestureMath.centroid(event, true, MultiCaseLambda(6))
                val previousCentroid = GestureMath.centroid(event, false, MultiCaseLambda(6))
                var weightedAngle = 0.0f
                var totalWeight = 0.0f
                for (change in changes) {
                    if (change.d && change.h) {
                        val previousOffset = b_2.g(change.g, previousCentroid)
                        val currentOffset = b_2.g(change.c, currentCentroid)
                        val previousAngle = GestureMath.angle(previousOffset)
                        val angleDiff = GestureMath.angle(currentOffset) - previousAngle
                        // Each pointer's angle change is weighted by half of b_2.d of its offsets'
                        // b_2.h, and the result is the weighted mean.
                        val weight = b_2.d(b_2.h(currentOffset, previousOffset)) / 2.0f
                        // Keep the angle difference within -180..180 degrees.
                        val wrappedDiff = if (angleDiff > 180.0f) {
                            angleDiff - 360.0f
                        } else if (angleDiff < -180.0f) {
                            angleDiff + 360.0f
                        } else {
                            angleDiff
                        }
                        // A raw diff of -340, from 170 to -170 degrees, counts as 20; a total
                        // weight of zero gives no rotation.
                        weightedAngle += wrappedDiff * weight
                        totalWeight += weight
                    }
                }
                if (totalWeight == 0.0f) 0.0f else weightedAngle / totalWeight
            }
            val centroid = GestureMath.centroid(event, true, MultiCaseLambda(6))
            // 9205357640488583168L packs two NaN coordinates.
            val panChange = if (b_2.c(centroid, 9205357640488583168L)) {
                0L
            } else {
                b_2.g(centroid, GestureMath.centroid(event, false, MultiCaseLambda(6)))
            }
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan = b_2.h(pan, panChange)
                val centroidSize = GestureMath.centroidSize(event, false)
                // For example, zoom 1.1 at size 100 gives 10; rotation turns degrees into arc
                // length through pi/180, so 5.73 degrees at size 100 is about 10.
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion = abs(3.1415927f * rotation * centroidSize / 180.0f)
                val panMotion = b_2.d(pan)
                // && binds tighter than ||, so canPan runs only when zoom and rotation stay within
                // touchSlop and panMotion exceeds it.
                if (zoomMotion > touchSlop ||
                    rotationMotion > touchSlop ||
                    panMotion > touchSlop && canPan.invoke(b_2(panChange)) as Boolean
                ) {
                    // pastTouchSlop is never reset in the loop, so Signal is sent at most once per
                    // call.
                    channel.trySend(Signal)
                    pastTouchSlop = true
                    lockedToPanZoom = false
                }
            }
            if (pastTouchSlop) {
                val previousCentroid = GestureMath.centroid(event, false, MultiCaseLambda(6))
                if (lockedToPanZoom) {
                    rotationChange = 0.0f
                }
                // A pan-only change also needs canPan's approval; the event carries the previous
                // centroid.
                if (rotationChange != 0.0f ||
                    zoomChange != 1.0f ||
                    !b_2.c(panChange, 0L) && canPan.invoke(b_2(panChange)) as Boolean
                ) {
                    channel.trySend(TransformEvent(previousCentroid, zoomChange, panChange, rotationChange))
                }
                // After slop, a() is called only on changes whose v_2.g(change, false) is
                // non-zero.
                for (change in changes) {
                    if (!b_2.c(v_2.g(change, false), 0L)) {
                        change.a()
                    }
                }
            }
        } else {
            channel.trySend(Finished)
        }
        // The Final pass is read even after a cancel; a cancel seen only here ends the loop only
        // while still under slop.
        val finalEvent = scope.a(o_2.Final) as n_2
        val finallyCanceled = (finalEvent.a as List<PointerInputChange>).any { it.c() } && !pastTouchSlop
        if (canceled || finallyCanceled) {
            return
        }
        // Returns once no change reports d; otherwise it loops with the accumulators kept.
        if (!changes.any { it.d }) {
            return
        }
    }
}

/**
 * Wraps state with MultiCaseLambda(7) in a ConfigHandler and returns the result of d on it.
 */
fun q_2.withTransformation(state: ExpenseViewModel): q_2 {
    return this.d(ConfigHandler(state, MultiCaseLambda(7)))
}
