/*
 * Turns a drag-stop velocity into a single axis value and passes it to the owner's flingFunction.
 * The y component is used for Vertical orientation, and x otherwise.
 */
package app.gesture

import density.VelocityMath
import kotlinx.coroutines.CoroutineScope

class ScrollFlingLambda(private val owner: FlingScrollState, private val velocity: DragStoppedEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val function = owner.flingFunction
        // A reversed direction flips the sign of the fling velocity
        val s = VelocityMath.times(if (owner.reverseDirection) -1f else 1f, velocity.value)
        val orientation = owner.orientation
        function(scope, if (orientation == Orientation.Vertical) VelocityMath.y(s) else VelocityMath.x(s))
    }
}
