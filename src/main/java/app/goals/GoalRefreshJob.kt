/*
 * Syncs goals through the repository; a failure reaches the caller and no loading flag is set.
 */
package app.goals

suspend fun GoalRefreshJob(viewModel: GoalsViewModel) { viewModel.repository.syncGoals() }
