/*
 * Saves the goal through the repository, then posts a message naming targetGoal with the amount in
 * whole rupees.
 */
package app.goals

import com.pritalia.app.data.local.GoalEntity

suspend fun AddFundsJob(viewModel: GoalsViewModel, goal: GoalEntity, amount: Double, targetGoal: GoalEntity) {
    viewModel.repository.saveGoal(goal, false)
    viewModel.messageState.value = "Added ₹" + String.format("%,.0f", amount) + " to “" + targetGoal.name + "”"
}
