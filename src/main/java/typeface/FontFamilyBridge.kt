// Names the shrunk build gave ui-text's FontFamily and FontWeight where the app's pill font family is built (pill/PillPalettes.java).
package typeface

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import entries.PillEntry

/** FontFamily(fonts): the family of the given entries' fonts. */
class PaletteHolder(entries: List<PillEntry>) {
    @JvmField
    val family: FontFamily = FontFamily(entries.map { it.font })
}

/** A FontWeight of the family, by its place; the five weights, lightest first. */
class TextColors private constructor(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val primary = TextColors(FontWeight.Normal)
        @JvmField val secondary = TextColors(FontWeight.Medium)
        @JvmField val tertiary = TextColors(FontWeight.SemiBold)
        @JvmField val quaternary = TextColors(FontWeight.Bold)
        @JvmField val quinary = TextColors(FontWeight.ExtraBold)
    }
}
