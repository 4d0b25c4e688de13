/*
 * Runs a float animation from 0 to 1 with the given spec and suspends until it ends or is
 * cancelled. On every frame, animate calls the ContentLaunchLambda built from the flags, refs,
 * scope, onUpdate and holder, passing it the current value and velocity.
 */
package app.flow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import app.util.ValueHolder
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun animatedRevealCoroutine(
    animationSpec: AnimationSpec<Float>,
    firstFlag: Ref.BooleanRef,
    secondFlag: Ref.BooleanRef,
    firstRef: Ref.ObjectRef<Any?>,
    scope: CoroutineScope,
    secondRef: Ref.ObjectRef<Any?>,
    onUpdate: suspend (UUID, Float) -> Unit,
    holder: ValueHolder
) {
    animate(
        0.0F,
        1.0F,
        animationSpec = animationSpec,
        block = ContentLaunchLambda(
            firstFlag,
            secondFlag,
            firstRef,
            scope,
            secondRef,
            onUpdate,
            holder
        )
    )
}
