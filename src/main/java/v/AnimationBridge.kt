package v

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls
import app.compiled.composableAs

// Names the shrunk build gave androidx.compose.animation (shared/obfuscated-map.md).


/** EnterExitTransitionKt, with their defaults. */
object P_2 {
    @JvmStatic
    fun c(): EnterTransition = expandVertically()

    @JvmStatic
    fun h(): ExitTransition = shrinkVertically()

    /** fadeIn(animationSpec); mask bit 0 defaults the spec (bit 1, the initial alpha, is always defaulted). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(animationSpec: Any?, mask: Int): EnterTransition =
        if (mask and 1 != 0) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(); the call sites default both arguments. */
    @JvmStatic
    fun e(animationSpec: Any?, mask: Int): ExitTransition = fadeOut()
}

/** EnterTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
object y_2 {
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.AnimatedVisibility(visible, modifier, enter, exit, label, content.composableAs<Function3<*, *, *, *>?>(), composer, changed, defaults)
}
