/*
 * Brings alpha to 1 once, after a staggered delay. If started or alreadyStarted is set it snaps
 * instead, and either path sets started.
 */
package pill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun BlinkSequenceEffect(
    started: MutableState<Boolean>,
    alreadyStarted: Boolean,
    delayMultiplier: Int,
    alpha: Animatable<Float, *>,
) {
    if (started.value || alreadyStarted) {
        alpha.snapTo(1f)
        started.value = true
        return
    }

    // For example, a multiplier of 4 waits 140 ms.
    delay(35L * delayMultiplier)
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 260, easing = AccentColors.accentLight),
    )
    started.value = true
}
