// Names the shrunk build gave androidx.compose.ui.text.font.FontWeight's companion weights (shared/obfuscated-map.md, n1.x_2).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
