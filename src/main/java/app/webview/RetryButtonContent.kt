/*
 * Fixed Retry label for a button's Row-scoped content slot.
 */
package app.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RetryButtonContent() {
    Text("Retry")
}
