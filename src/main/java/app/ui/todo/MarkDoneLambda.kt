/*
 * Returns a coroutine block that marks the item done in the repository, then posts a confirmation.
 */
package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity
import kotlinx.coroutines.CoroutineScope

internal fun MarkDoneLambda(viewModel: TodoViewModel, entity: TodoItemEntity): suspend CoroutineScope.() -> Unit = {
    viewModel.todoRepository.markAsDone(entity)
    viewModel.mutableState.value = "Marked as done"
}
