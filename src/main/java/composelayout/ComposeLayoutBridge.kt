// Names the shrunk build gave androidx.compose.foundation.layout's Arrangement and padding, and ui's onGloballyPositioned.
package composelayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/**
 * Takes spacing as a plain Float read as dp, so spacedBy(8f) gives 8 dp gaps.
 */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/**
 * Adds equal padding, in dp, on all four sides of the given modifier.
 */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

/**
 * Adds a callback that receives the element's layout coordinates each time its global position is
 * reported.
 */
object ModifierExt {
    @JvmStatic
    fun onPositioned(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
