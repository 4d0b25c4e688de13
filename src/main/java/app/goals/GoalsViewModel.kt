package app.goals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.GoalRepository
import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Savings goals from the local table, synced with the server on open and on refresh. The jobs in
 * this package add funds and remove goals and post a message here.
 */
class GoalsViewModel(val repository: GoalRepository) : ViewModel() {
    val goals: StateFlow<List<GoalEntity>> = repository.goalDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** One-shot message, cleared once shown. */
    val messageState = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = messageState

    val isLoading = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = isLoading

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { GoalLoadJob(this@GoalsViewModel) }
    }

    /** Removes the goal here and on the server. */
    suspend fun deleteGoal(goal: GoalEntity) = repository.removeGoal(goal.id)

    /** refresh() as the refresh reference calls it. */
    fun runWithLoading() = refresh()
}
