// The R8 outline holder the loan form's icon slots read their icons through.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object AppStrings {
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit
}
