/*
 * Syncs repository items first, then has the view model collect them.
 */
package app.ui.todo

private suspend fun refreshTodos(viewModel: TodoViewModel) {
    viewModel.todoRepository.syncTodoItems()
    viewModel.collectTodoItems()
}
