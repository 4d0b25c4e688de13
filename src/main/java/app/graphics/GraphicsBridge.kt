// Names the shrunk build gave androidx.compose.ui.graphics' Color constants (shared/obfuscated-map.md, F0.u_2).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** Color.Black, packed as the Java callers pass colors. */
    @JvmField val defaultColor: Long = Color.Black.value.toLong()
}
