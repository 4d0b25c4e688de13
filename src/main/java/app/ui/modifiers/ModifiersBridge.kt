// Names the shrunk build gave androidx.compose.ui's materializeModifier and the default column alignment (shared/obfuscated-map.md).
package app.ui.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls

object ColumnModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)
}

object Alignment {
    @JvmField val defaultHorizontal: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
