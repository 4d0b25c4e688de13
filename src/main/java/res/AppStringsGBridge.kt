package res

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

// The shrunk build's holder of the profile edit icon (Icons.Filled.Edit).
object AppStrings {
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit
}
