package app.cashflow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this fill a button's content slot.
 */
object CancelButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Cancel")
    }
}
