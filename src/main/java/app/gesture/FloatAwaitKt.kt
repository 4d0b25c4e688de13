/*
 * Both functions run work through the runner in the default scroll scope and return the float that
 * the work stores in a local reference.
 */
package app.gesture

import animation.FlingSpec
import kotlin.jvm.internal.Ref
import scroll.ScrollScope

suspend fun computeFloatWithCallback(runner: CoroutineRunner, value: Float, flingSpec: FlingSpec): Float {
    val accumulator = Ref.FloatRef()
    runner.run(ScrollScope.Default, SliderFlowCollector(value, flingSpec, accumulator))
    // Stays 0 if nothing is written before run returns.
    return accumulator.element
}

suspend fun computeFloat(runner: CoroutineRunner, scale: Float): Float {
    val accumulator = Ref.FloatRef()
    runner.run(ScrollScope.Default) { accumulator.element = scaledBy(scale) }
    return accumulator.element
}
