/*
 * Supplies the rows of a components list: fixed title and empty-message rows held in
 * ComponentItems, and a ComponentsSection row of two filter chips that switch an
 * ascending/descending flag. Each row is a LazyItemContentD whose Content runs in the lazy item
 * scope. The sort flag lives in a State shared with the caller. The chips read it to mark the
 * selected one and write it back through a cast to MutableState, so the caller must pass a mutable
 * state.
 */
package components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD

// The components list of ComposeLambda (kind 6). No screen builds it, so its pieces are plain.

interface ComponentsUiState {
    val topComponents: List<*>
    val otherComponents: List<*>
}

/** What the components list works on; it is only handed to the rows. */
interface ComponentsViewModel

/**
 * Each row is built once and kept in a field, so every list that uses them shares the same
 * instances.
 */
object ComponentItems {
    @JvmField
    val header: LazyItemContentD = title("Components", true)

    @JvmField
    val topTitle: LazyItemContentD = title("Top", false)

    @JvmField
    val otherTitle: LazyItemContentD = title("Others", false)

    /**
     * A plain message row in the muted onSurfaceVariant colour and small body style.
     */
    @JvmField
    val emptyTop: LazyItemContentD = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text("Nothing here yet.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * With screen true, the title uses the headline style and no top gap. With false, it uses the
     * smaller title style with 8 dp above it to set sections apart.
     */
    private fun title(text: String, screen: Boolean): LazyItemContentD = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text(
                text,
                Modifier.padding(top = if (screen) 0.dp else 8.dp),
                fontWeight = FontWeight.SemiBold,
                style = if (screen) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/** The sort order of the components list (kind 1): ascending or descending, kept in [sortOrder]. */
@Suppress("UNCHECKED_CAST")
class ComponentsSection(
    @JvmField val state: State<*>,
    @JvmField val context: Context,
    @JvmField val viewModel: ComponentsViewModel,
    @JvmField val sortOrder: State<*>,
    @JvmField val kind: Int,
) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // True stands for ascending and false for descending. The chip equal to the current
            // sortOrder value is drawn selected; if the value is not a Boolean, no chip is
            // selected. A click writes the chip's Boolean into sortOrder through the MutableState
            // cast, which throws if the state passed in is read-only.
            listOf(true to "Ascending", false to "Descending").forEach { (ascending, label) ->
                FilterChip(
                    selected = sortOrder.value == ascending,
                    onClick = { (sortOrder as MutableState<Any?>).value = ascending },
                    label = { Text(label) },
                )
            }
        }
    }
}
