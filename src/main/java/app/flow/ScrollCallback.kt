/*
 * Callback over an AutoScrollState. Kind 0 returns a StateDisposer for the state, and any other
 * kind applies a scroll delta through dispatchDelta and returns how much of it took effect.
 */
package app.flow

import app.effects.StateDisposer

class ScrollCallback(val derivedInitialScroll: AutoScrollState, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(delta: Any?): Any? {
        when (kind) {
            0 -> return StateDisposer(derivedInitialScroll, 2)
            else -> {
                var preConsumed = delta as Float
                val state = derivedInitialScroll
                val startOffset = state.maxOffset.floatValue
                val maxOffset = state.maxOffset
                // Example: with offset 100, maxOffset 40 and delta 80, dispatchDelta(120) clamps
                // to 100 and emits -60. Then 60 counts as applied, -20 is emitted, and 60 is
                // returned.
                state.dispatchDelta(maxOffset.floatValue + preConsumed)
                val applied = maxOffset.floatValue - startOffset
                // Report the part of the delta that could not be applied.
                if (startOffset + preConsumed != maxOffset.floatValue) {
                    state.scrollEvents.tryEmit(applied - preConsumed)
                    preConsumed = applied
                }
                return preConsumed
            }
        }
    }
}
