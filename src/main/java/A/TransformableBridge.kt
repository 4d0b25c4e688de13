// Names the shrunk build gave foundation's transformable modifier (shared/obfuscated-map.md).
package A

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.ui.Modifier

/** R8-merged foundation statics (e = Modifier.transformable(state)). */
object C2_2 {
    @JvmStatic
    fun e(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)
}
