package app.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the filter chips. */
object FilterLabels {
    /** The chip that clears the filter. */
    val allLabel: @Composable () -> Unit = { Text("All") }
}
