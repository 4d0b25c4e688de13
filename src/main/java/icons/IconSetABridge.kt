// material-icons' lazily built icons under the holder name SummaryComposables gives them.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    @JvmStatic
    fun cardIcon(): ImageVector = Icons.Filled.CreditCard
}
