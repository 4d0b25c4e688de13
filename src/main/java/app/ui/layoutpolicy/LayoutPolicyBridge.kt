// Names the shrunk build gave foundation.layout's column measure policy and default arrangement (shared/obfuscated-map.md).
package app.ui.layoutpolicy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compiled.ComposeCalls

object BoxLayouts {
    /**
     * Forwards every argument unchanged. changed carries the caller's change bits, as the 0 the
     * kind 1 column passes.
     */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object Arrangements {
    /**
     * Top packs children at the column's top with no extra space between them.
     */
    @JvmField val defaultVertical: Arrangement.Vertical = Arrangement.Top
}
