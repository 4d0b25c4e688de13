// Names the shrunk build gave androidx.compose.ui's Modifier, its elements and materializeModifier (shared/obfuscated-map.md).
package app.ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls

typealias ModifierCompanion = Modifier
typealias ModifierChain = Modifier
typealias ModifierPart = Modifier.Element

val Modifier.Companion.empty: Modifier get() = this

fun Modifier.combine(other: Modifier): Modifier = then(other)

object ColumnModifiers {
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)
}
