package app.gesture

import animation.AnimationRunner
import animation.FlingSpec
import kotlin.jvm.internal.Ref

class SliderFlowCollector(
    val distance: Float,
    val target: FlingSpec,
    val offset: Ref.FloatRef,
) : suspend (DetectionDraft) -> Unit {
    /**
     * Every run starts from 0f, so distance is the full travel rather than the amount remaining.
     */
    override suspend fun invoke(value: DetectionDraft) {
        // Animates from zero to the given distance, reporting each step through the scope.
        AnimationRunner.animate(
            0f,
            distance,
            animationSpec = target,
            block = AnimationStepLambda(0, offset, value),
        )
    }
}
