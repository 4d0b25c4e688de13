/*
 * Runs one fling for a scroll session along the owner's axis and stores the result in startRef.
 * The start velocity is cut down to its axis component and passed through reverseIfNeeded before
 * the fling. The returned value goes through reverseIfNeeded again and is written back as that
 * same component, with the cross axis set to zero.
 */
package app.gesture

import kotlin.jvm.internal.Ref
import motion.Velocity2D

class AnimateOffsetAction(
    val owner: ScrollingController,
    val startRef: Ref.LongRef,
    val startValue: Long,
) {
    suspend operator fun invoke(event: ScrollSession) {
        val reversedScope = ReversedScrollScope(owner, event)
        val dragInertia = owner.flingHandler
        val resultRef = startRef
        // Snapshot taken before the fling; the final write is built from it, so any change made to
        // resultRef.element during the fling is overwritten.
        val startBits = resultRef.element
        val orientation = owner.orientation
        val target = owner.reverseIfNeeded(
            if (orientation == ScrollAxis.Horizontal) Velocity2D.x(startValue) else Velocity2D.y(startValue)
        )
        val orientation2 = dragInertia.fling(reversedScope, target)
        // The fling result comes back untyped and is read as a Number before reversing.
        val remaining = owner.reverseIfNeeded((orientation2 as Number).toFloat())
        resultRef.element = if (owner.orientation == ScrollAxis.Horizontal) {
            Velocity2D.copyWith(startBits, remaining, 0.0f, 2)
        } else {
            Velocity2D.copyWith(startBits, 0.0f, remaining, 1)
        }
    }
}
