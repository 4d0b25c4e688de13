package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity

private suspend fun markDone(viewModel: TodoViewModel, entity: TodoItemEntity) {
    viewModel.todoRepository.markAsDone(entity)
    // Reached only if markAsDone completes without throwing.
    viewModel.mutableState.value = "Marked as done"
}
