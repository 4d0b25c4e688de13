package q3

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.util.Preconditions

// Names the shrunk build gave an R8-merged holder: cached icon fields and core's Preconditions (shared/obfuscated-map.md).

object s_2 {
    @JvmField
    var e: ImageVector? = null

    @JvmField
    var c_3: ImageVector? = null

    /** Preconditions.checkNotNull(reference, errorMessage). */
    @JvmStatic
    fun <T : Any> y(reference: T?, errorMessage: String): T = Preconditions.checkNotNull(reference, errorMessage)
}
