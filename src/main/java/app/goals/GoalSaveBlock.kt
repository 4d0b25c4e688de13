package app.goals

import com.pritalia.app.data.local.GoalEntity

/** Saves the goal from the editor sheet; isAdd picks create versus update on the server. */
suspend fun GoalSaveBlock(viewModel: GoalsViewModel, goal: GoalEntity, isAdd: Boolean) {
    viewModel.repository.saveGoal(goal, isAdd)
}
