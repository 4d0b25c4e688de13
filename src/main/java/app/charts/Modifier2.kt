package app.charts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The profile-photo dialog's fixed slots: its title and the confirm button's label. */
object Modifier2 {
    @JvmField
    val title: @Composable () -> Unit = { Text("Profile photo") }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Save") }
}
