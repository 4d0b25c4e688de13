/*
 * Fetches the beta PRO status once and stores it in betaProFlag.
 */
package app.paywall

import kotlinx.coroutines.CoroutineScope

class ProFlagLoader(
    val viewModel: PaywallViewModel
) {
    suspend fun run(scope: CoroutineScope): Unit {
        this.viewModel.betaProFlag.value = this.viewModel.repository.fetchBetaProStatus()

    }
}
