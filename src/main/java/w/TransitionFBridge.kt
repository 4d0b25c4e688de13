package w

import androidx.compose.runtime.State

// Names the shrunk build gave androidx.compose.animation.core's infinite transition values.

/** InfiniteTransition.TransitionAnimationState, by its public type. */

/** A transition animation's value state (the state itself). */
val State<Float>.c: State<Float> get() = this
