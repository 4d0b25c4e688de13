package app.expense.ui

internal suspend inline fun SyncSmsMessages(viewModel: SpendGroupsViewModel) {
    // State goes Syncing, Counting, Done; any Exception but cancellation ends in Error, with fallback text when its
    // message is null.
    try {
        viewModel.scanState.value = ScanUiState.Syncing
        val uploaded = viewModel.repository.uploadUnsynced(viewModel.userSession.getUserId())
        viewModel.scanState.value = ScanUiState.Counting
        val downloaded = viewModel.repository.fetchTransactions(viewModel.userSession.getUserId())
        // No SMS scan runs here, so scanned is 0.
        viewModel.scanState.value =
            ScanUiState.Done(scanned = 0, uploaded = uploaded, downloaded = downloaded)
    } catch (error: Exception) {
        if (error is kotlin.coroutines.cancellation.CancellationException) throw error
        viewModel.scanState.value = ScanUiState.Error(error.message ?: "Sync failed")
    }
}
