/*
 * Plays a one-time entrance spring on animatable. The shared ComposeUiUtils.initialized flag is
 * set before any suspending call, so every later or overlapping start returns at once. The 0.5
 * damping ratio lets the value overshoot 1 before settling.
 */
package app.charts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import app.ui.screens2.ComposeUiUtils

public class FadeInJob(@androidx.annotation.NonNull val animatable: Animatable<Float, AnimationVector1D>) {
    public suspend fun start() {
        if (ComposeUiUtils.initialized) return
        ComposeUiUtils.initialized = true
        animatable.snapTo(0.5f)
        animatable.animateTo(1.0f, spring(dampingRatio = 0.5f, stiffness = 200.0f))
    }
}
