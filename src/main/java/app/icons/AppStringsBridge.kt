// Names the shrunk build gave material-icons getters in this merged holder (shared/obfuscated-map.md, a.a_2).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object AppStrings {
    @JvmStatic fun addIcon(): ImageVector = Icons.Filled.Add
    @JvmStatic fun balanceIcon(): ImageVector = Icons.Filled.AccountBalanceWallet
}
