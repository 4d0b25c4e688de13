package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity

// Saves the item again with its completion flag cleared.
private suspend fun insertTodo(viewModel: TodoViewModel, entity: TodoItemEntity) {
    // Whatever isDone the caller passes is overridden; no status message follows.
    viewModel.todoRepository.saveTodoItem(entity.copy(status = "OPEN", completedAt = null))

}
