package app.ui.todo

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.TodoItemEntity
import kotlinx.coroutines.launch

/** Click action of a to-do row: kinds 0 and 3 mark it done, any other kind removes it. */
class TodoItemAction(
    private val viewModel: TodoViewModel,
    private val todo: TodoItemEntity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 3 -> viewModel.viewModelScope.launch(block = MarkDoneLambda(viewModel, todo))
            else -> viewModel.viewModelScope.launch(block = DeleteTodoLambda(viewModel, todo))
        }
    }
}
