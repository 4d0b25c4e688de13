package app.paywall

import kotlinx.coroutines.CoroutineScope

class ResetProState(val viewModel: RewardsViewModel) {
    suspend fun run(scope: CoroutineScope): Unit {
        // Goes straight to the data source rather than the repository, keyed by the test code
        // provider's account id.
        this.viewModel.repository.dataSource.resetBetaPro(this.viewModel.testCodeProvider.accountId())
    }
}
