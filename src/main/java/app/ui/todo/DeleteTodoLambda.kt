/*
 * Returns a coroutine block that deletes the item by its id, then posts a removal message.
 */
package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity
import kotlinx.coroutines.CoroutineScope

internal fun DeleteTodoLambda(viewModel: TodoViewModel, entity: TodoItemEntity): suspend CoroutineScope.() -> Unit = {
    viewModel.todoRepository.deleteTodoItem(entity.id)
    viewModel.mutableState.value = "Removed"
}
