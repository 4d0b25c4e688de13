@file:Suppress("UNCHECKED_CAST")

package W0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned

// Names the shrunk build gave androidx.compose.ui.layout (shared/obfuscated-map.md).


/** OnGloballyPositionedModifierKt: l = onGloballyPositioned. */
object B_2 {
    @JvmStatic
    fun l(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}

/** ContentScale.Companion (a = Crop, the first of its scales). */
object j_2 {
    @JvmField
    val a: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
}
