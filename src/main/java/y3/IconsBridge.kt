package y3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

// Names the shrunk build gave an R8-merged holder of material-icons getters (shared/obfuscated-map.md).

object f_2 {
    @JvmField
    var g: ImageVector? = null

    @JvmStatic
    fun r(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
