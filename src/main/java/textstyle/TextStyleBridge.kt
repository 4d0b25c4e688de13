// Names the shrunk build gave androidx.compose.ui.text's TextStyle and TextAlign.
package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign as RealTextAlign

typealias TextAppearance = TextStyle

/** TextAlign.box-impl: TextAlign.Left = 1, Right = 2, Center = 3, Justify = 4, Start = 5, End = 6. */
fun TextAlign(value: Int): RealTextAlign = RealTextAlign.values()[value - 1]
