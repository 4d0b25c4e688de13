package app.ui.todo

import com.pritalia.app.data.local.TodoItemEntity

private suspend fun addTodo(viewModel: TodoViewModel, entity: TodoItemEntity) {
    viewModel.todoRepository.saveTodoItem(entity)
    // Set only after saveTodoItem returns; a thrown save leaves the message unchanged.
    viewModel.mutableState.value = "Added to your to-do list"
}
