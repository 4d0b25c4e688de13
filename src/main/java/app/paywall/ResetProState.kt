package app.paywall

import kotlinx.coroutines.CoroutineScope

class ResetProState(val viewModel: PaywallViewModel) {
    suspend fun run(scope: CoroutineScope): Unit {
        // Re-reads the Pro status from the server for the signed-in user.
        this.viewModel.repository.entitlementStore.checkProStatus(this.viewModel.userSession.getUserId())

    }
}
