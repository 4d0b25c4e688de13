package dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import app.compose.LazyRowContentD
import app.ui.todo.TodoListActions
import app.ui.todo.TodoUi
import com.pritalia.app.data.local.TodoItemEntity

// Pieces of the compiled overview list (LazyListContentBuilder's overview branch) and the done rows of
// its to-do branch. No screen builds the overview list, so its pieces show their values plainly.

/** What the overview list is built from: its highlights come first. */
interface OverviewState {
    val highlights: List<*>
}

/** The overview's header (kind 3). */
class OverviewItemContent(
    @JvmField val listState: Function0<*>,
    @JvmField val routes: Any?,
    @JvmField val state: OverviewState,
    @JvmField val kind: Int,
) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        Text("Overview", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
    }
}

/**
 * Rows over a list: kind 0 the overview's rows, kind 4 the to-do list's done rows (the done card,
 * whose remove runs through the list's TodoListActions).
 */
class OverviewRowContent(@JvmField val items: List<*>, @JvmField val second: Any?, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        when (kind) {
            4 -> {
                val todo = items[index] as TodoItemEntity
                val actions = second as? TodoListActions
                TodoUi.todoItemRow(todo, { actions?.complete(todo) }, { actions?.delete(todo) }, Modifier, currentComposer, 0)
            }
            else -> Text(items[index].toString(), Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Under the overview's rows (kind 0): a divider and how many rows there are. */
class OverviewFooterContent(@JvmField val kind: Int, @JvmField val items: List<*>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        Column(Modifier.fillMaxWidth()) {
            HorizontalDivider()
            Text("${items.size} in all", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The overview's entries (kind 0). */
class OverviewEntryContent(@JvmField val entries: List<*>, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        Text(entries[index].toString(), Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

object OverviewSingletons {
    @JvmField
    val listHeader: Any = header("List")

    @JvmField
    val entriesHeader: Any = header("Entries")

    private fun header(title: String): Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text(title, Modifier.padding(top = 8.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        }
    }
}

/** Key of a report row (kind 12): the row itself. */
class RowKeyFactory(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item!!
}
