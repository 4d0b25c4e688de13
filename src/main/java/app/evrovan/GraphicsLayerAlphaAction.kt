package app.evrovan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

// Applies the animated alpha to the layer when entryAlpha is set, otherwise hides it.
internal class GraphicsLayerAlphaAction(
    private val entryAlpha: Boolean,
    private val alphaAnim: MutableFloatState,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // If entryAlpha is false, the layer stays fully transparent whatever the animation holds.
        val target: Float =
            if (entryAlpha) alphaAnim.floatValue
            else 0f
        graphicsLayer.alpha = target
    }
}
