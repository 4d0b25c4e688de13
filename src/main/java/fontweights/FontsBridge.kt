// Names the shrunk build gave androidx.compose.ui.text.font.FontWeight's companion weights (shared/obfuscated-map.md, n1.x_2).
// In package fontweights, not fonts: a fonts/ folder on the class path ahead of Robolectric's native runtime hides the
// fonts/ folder it loads its fonts from (README's start command draws with them).
package fontweights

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
