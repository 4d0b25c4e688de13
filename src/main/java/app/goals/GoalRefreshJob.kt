package app.goals

/**
 * Unlike GoalLoadJob, a failed sync is passed on to the caller.
 */
suspend fun GoalRefreshJob(viewModel: GoalViewModel) { viewModel.repository.syncGoals() }
