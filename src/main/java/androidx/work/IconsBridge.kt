package androidx.work

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

// Names the shrunk build gave an R8-merged holder of material-icons getters hosted in androidx.work (shared/obfuscated-map.md).

object G_2 {
    @JvmStatic
    fun q(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun o(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
