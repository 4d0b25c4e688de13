/*
 * Returns a coroutine block that saves the item, then posts a confirmation; a throwing save posts
 * nothing.
 */
package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity
import kotlinx.coroutines.CoroutineScope

internal fun AddTodoLambda(viewModel: TodoViewModel, entity: TodoItemEntity): suspend CoroutineScope.() -> Unit = {
    viewModel.todoRepository.saveTodoItem(entity)
    viewModel.mutableState.value = "Added to your to-do list"
}
