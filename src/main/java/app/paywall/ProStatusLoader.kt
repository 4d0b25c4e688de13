/*
 * Checks PRO status once for the current user ID and writes the result into proStatus.
 */
package app.paywall

import kotlinx.coroutines.CoroutineScope

class ProStatusLoader(
    val viewModel: PaywallViewModel
) {
    suspend fun run(scope: CoroutineScope): Unit {
        this.viewModel.proStatus.value = this.viewModel.repository.entitlementStore.checkProStatus(this.viewModel.userSession.getUserId())

    }
}
