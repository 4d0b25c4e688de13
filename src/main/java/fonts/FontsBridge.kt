// Names the shrunk build gave androidx.compose.ui.text.font.FontWeight's companion weights (shared/obfuscated-map.md, n1.x_2).
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val EXTRA_BOLD: FontWeight = FontWeight.ExtraBold
}

object TextColors {
    @JvmField val bold: FontWeight = FontWeight.Bold
}

typealias Weight = FontWeight

val FontWeight.Companion.normal: FontWeight get() = FontWeight.Normal

val FontWeight.Companion.medium: FontWeight get() = FontWeight.Medium

val FontWeight.Companion.bold: FontWeight get() = FontWeight.Bold
