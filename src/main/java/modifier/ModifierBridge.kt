// Names the shrunk build gave androidx.compose.ui's Modifier and its companion (shared/obfuscated-map.md, y0.q_2 / y0.n_2).
package modifier

import androidx.compose.ui.Modifier

typealias Modifier2 = Modifier

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}
