package app.todo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.todo.TodoUi
import com.pritalia.app.data.local.TodoItemEntity

/** The to-do list's row (TodoUi.todoItemRow) under the name its restart lambda calls. */
fun TodoItemRow(todo: TodoItemEntity, onComplete: () -> Unit, onEdit: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    TodoUi.todoItemRow(todo, onComplete, onEdit, modifier, composer, changed)
