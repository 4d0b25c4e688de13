// Names the shrunk build gave ui-text's Font and its source where the app's pill font family is built (pill/PillPalettes.java).
package entries

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import typeface.TextColors

/** The family's one source: the device's sans-serif font. */
class PillSource {
    val name = DeviceFontFamilyName("sans-serif")
}

/** Font(source, weight). */
class PillEntry(source: PillSource, weight: TextColors) {
    @JvmField
    val font: Font = Font(source.name, weight.weight)
}
