package app.goals

/**
 * isLoading stays true for the whole sync.
 */
suspend fun GoalLoadJob(viewModel: GoalsViewModel) {
    viewModel.isLoading.value = true
    // Failures are swallowed so the loading flag is always reset
    runCatching { viewModel.repository.syncGoals() }
    viewModel.isLoading.value = false
}
