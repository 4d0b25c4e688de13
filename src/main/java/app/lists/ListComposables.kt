package app.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed item contents of a list built by StateSetterLambda (kind 1): its header and its empty state. */
object ListComposables {
    val header: @Composable LazyItemScope.() -> Unit = {
        Text("Items", style = MaterialTheme.typography.titleMedium)
    }

    val emptyState: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Nothing here yet.",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
