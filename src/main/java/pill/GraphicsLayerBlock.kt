/*
 * Applies an entrance effect driven by progress: mode 0 fades in while sliding up, and any other
 * mode scales uniformly.
 */
package pill

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.lambdas.*

private class GraphicsLayerBlock(
    private val mode: Int,
    private val progress: Animatable<Float, *>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                scope.alpha = progress.value
                // The offset is 6 dp in pixels, full at progress 0 and gone at progress 1.
                scope.translationY = scope.density * 6 * (1f - progress.value)
            }
            else -> {
                scope.scaleX = progress.value
                scope.scaleY = progress.value
            }
        }
    }
}
