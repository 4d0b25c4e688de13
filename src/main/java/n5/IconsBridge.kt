package n5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.ui.graphics.vector.ImageVector

// Names the shrunk build gave an R8-merged holder of material-icons getters (shared/obfuscated-map.md).

object l_2 {
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Bolt
}
