// Names the shrunk build gave androidx.compose.ui.unit's TextUnit and its sp builder.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** TextUnit.box-impl: the compiled form wraps a text unit it already holds. */
fun SpValue(value: TextUnit): TextUnit = value

object Units {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
