package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity

private suspend fun deleteTodo(viewModel: TodoViewModel, entity: TodoItemEntity) {
    // Deletes by id alone; the entity's other fields are not passed.
    viewModel.todoRepository.deleteTodoItem(entity.id)
    viewModel.mutableState.value = "Removed"
}
