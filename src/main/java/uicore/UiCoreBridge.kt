// Names the shrunk build gave androidx.compose.ui's Modifier, its companion, Alignment and materializeModifier (shared/obfuscated-map.md).
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls

typealias Modifier2 = Modifier

object Alignment {
    @JvmField val toolbarVertical: RealAlignment.Vertical = RealAlignment.Top
    @JvmField val dateRowVertical: RealAlignment.Vertical = RealAlignment.CenterVertically
    @JvmField val formHorizontal: RealAlignment.Horizontal = RealAlignment.Start
}

object ColumnModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)
}

/** Modifier.Companion under the shrunk build's name: forwards every Modifier member to it. */
object ModifierCompanion : Modifier by Modifier
