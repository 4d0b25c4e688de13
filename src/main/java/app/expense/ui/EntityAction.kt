package app.expense.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.goals.GoalsViewModel
import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.launch

/**
 * A remove dialog's confirm click: removes [entity] through [owner] and closes the dialog by
 * clearing [state]. Kind 4 is the goal list's.
 */
class EntityAction(
    private val owner: Any?,
    private val entity: Any?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = owner as GoalsViewModel
        val goal = entity as GoalEntity
        viewModel.viewModelScope.launch { viewModel.deleteGoal(goal) }
        state.value = null
    }
}
