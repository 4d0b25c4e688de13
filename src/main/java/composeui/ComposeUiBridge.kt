// Names the shrunk build gave androidx.compose.ui's Modifier, its companion, Alignment and materializeModifier (shared/obfuscated-map.md).
package composeui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls

typealias Modifier2 = Modifier

object Alignment {
    /**
     * center is the vertical-only CenterVertically for children in a row, not a two-axis centre.
     */
    @JvmField val center: RealAlignment.Vertical = RealAlignment.CenterVertically
    @JvmField val topStart: RealAlignment = RealAlignment.TopStart
}

object ColumnModifiers {
    /**
     * composedModifier and materialize are the same call: both pass the composer and modifier to
     * ComposeCalls.materializeModifier.
     */
    @JvmStatic
    fun composedModifier(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)
}

object ModifierCompanion {
    /**
     * The empty Modifier companion, a neutral start for a modifier chain.
     */
    @JvmField val defaultModifier: Modifier = Modifier
}
