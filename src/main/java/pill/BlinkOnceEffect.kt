/*
 * Fades alpha to baseAlpha over 620 ms the first time it runs, or snaps there when seenOnce or
 * alreadySeenThisSession is already true, then marks seenOnce.
 */
package pill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun BlinkOnceEffect(
    seenOnce: MutableState<Boolean>,
    alreadySeenThisSession: Boolean,
    alpha: Animatable<Float, *>,
    baseAlpha: Float,
) {
    // Animate only on first appearance; otherwise jump straight to the target.
    if (!seenOnce.value && !alreadySeenThisSession) {
        alpha.animateTo(
            targetValue = baseAlpha,
            animationSpec = tween(durationMillis = 620, easing = AccentColors.accentLight),
        )
    } else {
        alpha.snapTo(baseAlpha)
    }
    // Not reached if the animation is cancelled.
    seenOnce.value = true
}
