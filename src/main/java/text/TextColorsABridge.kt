// Font weights the shrunk build passes in Text's fontWeight slot under these names (LeakCardContent).
package text

import androidx.compose.ui.text.font.FontWeight

object TextColors {
    @JvmField val primary: FontWeight = FontWeight.SemiBold
    @JvmField val onSurface: FontWeight = FontWeight.Medium
}
