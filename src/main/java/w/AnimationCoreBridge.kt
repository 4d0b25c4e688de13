@file:Suppress("UNCHECKED_CAST")

package w

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.lambdas.LibraryCallsBridge

// Names the shrunk build gave androidx.compose.animation.core (shared/obfuscated-map.md).

typealias d_2 = Animatable<Float, AnimationVector1D>

/** Animatable(initialValue, typeConverter, visibilityThreshold, label); mask bits 2 and 3 default the last two. */
fun d_2(initialValue: Float, typeConverter: TwoWayConverter<Float, AnimationVector1D>, visibilityThreshold: Float?, mask: Int) =
    Animatable(initialValue, typeConverter, if (mask and 4 != 0) null else visibilityThreshold)

/** R8-merged animation-core statics. */
object e_2 {
    /** Float.VectorConverter. */
    @JvmField
    val k: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** Animatable(initialValue). */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** tween(durationMillis, delayMillis, easing); mask bit 1 defaults the delay, bit 2 the easing. */
    @JvmStatic
    fun n(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(
        durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** infiniteRepeatable(animation, repeatMode); the call sites default the start offset. */
    @JvmStatic
    fun i(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, repeatMode)

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun j(label: String, composer: Composer, changed: Int): InfiniteTransition =
        LibraryCallsBridge.call("androidx.compose.animation.core.InfiniteTransitionKt", "rememberInfiniteTransition", label, composer, changed, 0) as InfiniteTransition

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    fun d(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): State<Float> = LibraryCallsBridge.call(
        "androidx.compose.animation.core.InfiniteTransitionKt", "animateFloat", transition, initialValue, targetValue, animationSpec, label, composer, changed,
        defaults,
    ) as State<Float>
}

/** animateFloatAsState(targetValue, animationSpec, label); visibilityThreshold and finishedListener were always defaulted. */
object h_2 {
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        LibraryCallsBridge.call(
            "androidx.compose.animation.core.AnimateAsStateKt", "animateFloatAsState", targetValue, animationSpec, 0.01f, label, null, composer, changed,
            defaults or 0x14,
        ) as State<Float>
}

/** EasingKt: a = FastOutSlowInEasing, b = LinearEasing. */
object z_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing

    @JvmField
    val b: Easing = LinearEasing
}

/** R8 outlines cut out of foundation and animation code. */
object J_2 {
    /** remember { MutableInteractionSource() }'s create-and-store half. */
    @JvmStatic
    fun c(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A layout node's composite key hash set, then its modifier reconciled (Updater.set, then Updater.reconcile). */
    @JvmStatic
    fun h(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, reconciling: Composer, update: Function1<*, *>) {
        app.compiled.ComposeCalls.set(composer, keyHash, setKeyHash)
        app.compiled.ComposeCalls.reconcile(reconciling, update)
    }

    /** DrawContext.size = size, from a packed size. */
    @JvmStatic
    fun j(drawContext: DrawContext, size: Long) {
        drawContext.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
