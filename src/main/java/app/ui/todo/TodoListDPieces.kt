package app.ui.todo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import app.compose.LazyRowContentD
import com.pritalia.app.data.local.TodoItemEntity

// Pieces of the compiled to-do list (LazyListContentBuilder's todo branch, TodoUpsertContinuation kind 19).

/** What the to-do list's header and rows do; TodoViewModel's own actions back it on the screen. */
interface TodoListActions {
    fun add()

    fun complete(todo: TodoItemEntity)

    fun delete(todo: TodoItemEntity)
}

/** The list's header: the screen title and the add button. */
class TodoHeaderContent(@JvmField val state: Any?, @JvmField val actions: Any?) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("To-do", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            IconButton(onClick = { (actions as? TodoListActions)?.add() }) {
                TodoComposableLambda.addTodoLabel.invoke(currentComposer, 0)
            }
        }
    }
}

/** Keys of to-do rows: the item's id. */
class TodoKeyFactory(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as TodoItemEntity).id
}

/**
 * A to-do row: kind 0 a suggested (generated) item, 1 one the user added; both are the to-do card
 * with done and remove, run through [actions] when it is a TodoListActions.
 */
class TodoRowContent(@JvmField val items: List<*>, @JvmField val actions: Any?, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        val todo = items[index] as TodoItemEntity
        val actions = actions as? TodoListActions
        TodoUi.todoCard(todo, { actions?.complete(todo) }, { actions?.delete(todo) }, Modifier, currentComposer, 0)
    }
}

/** The to-do list's fixed items; the headers are the screen's UiSlotLambda slots. */
object TodoSingletons {
    @JvmField
    val suggestedHeader: Any = UiSlotLambda.suggestedSection

    @JvmField
    val sectionDivider: Any = UiSlotLambda.spacerItem

    @JvmField
    val manualHeader: Any = UiSlotLambda.pendingLabelItem

    @JvmField
    val doneHeader: Any = UiSlotLambda.doneItem

    /** Shown when nothing is pending, above the filter's hint (panels.StatePanelContent kind 5). */
    @JvmField
    val emptyState: Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Column(Modifier.fillMaxWidth().padding(top = 20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Text("Nothing pending", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
