package app.dratania

internal suspend fun RefreshCardsLambda(viewModel: DrataNiaViewModel) {
    // A failed sync still ends the loading state
    runCatching {
        viewModel.repository.syncCards()
    }
    // This runs whether syncing succeeded or threw, so loading always ends.
    viewModel._isLoading.value = false
}
