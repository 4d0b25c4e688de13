package panels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import app.ui.todo.TodoFilter

/**
 * To-do list panels over a state: kind 2 the one-shot message in [state] when there is one, 3 the
 * search field bound to the query, 4 the filter chips, 5 the hint under "Nothing pending" for the
 * chosen filter.
 */
@Suppress("UNCHECKED_CAST")
class StatePanelContent(@JvmField val kind: Int, @JvmField val state: State<*>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        // Kind 5 and any kind not listed take the else branch.
        when (kind) {
            2 -> (state.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall) }
            // Throws if the state holds anything but a String; each keystroke replaces the whole
            // query.
            3 -> OutlinedTextField(
                state.value as String, { (state as MutableState<String>).value = it }, Modifier.fillMaxWidth(),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
            )
            4 -> Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // One chip per entry in declaration order; selected compares with ==, so only the
                // chip equal to the current value shows as selected.
                TodoFilter.getEntries().forEach { option ->
                    FilterChip(
                        selected = state.value == option,
                        onClick = { (state as MutableState<Any?>).value = option },
                        label = { Text(option.label) },
                    )
                }
            }
            else -> Text(
                if (state.value == TodoFilter.SUGGESTED) "No suggested items are pending right now."
                else "Tap + to add a claim to raise, a bill to pay, or anything else you need to follow up on.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
