package A

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The shrunk build's lambda group M2_2, kind 4: the crawling bug icon's graphics layer (BugReportContent). The two
 * transition values (scuttle, -9..9, and sway, -4..4, in degrees as they come) turn the icon, and the bob, already
 * in pixels, lifts and lowers it.
 */
class M2_2(val bobPx: Float, val scuttle: State<*>, val sway: State<*>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.rotationZ = (scuttle.value as Number).toFloat() + (sway.value as Number).toFloat()
        layer.translationY = bobPx
    }
}
