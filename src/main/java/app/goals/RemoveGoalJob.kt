/*
 * Deletes the goal by id through the repository, then posts "Removed".
 */
package app.goals

import com.pritalia.app.data.local.GoalEntity

suspend fun RemoveGoalJob(viewModel: GoalsViewModel, goal: GoalEntity) {
    viewModel.repository.removeGoal(goal.id)
    viewModel.messageState.value = "Removed"
}
