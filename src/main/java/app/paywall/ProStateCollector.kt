/*
 * Copies each isPro value from the entitlement store's flow into proStatus, suspending while it
 * collects.
 */
package app.paywall

import kotlinx.coroutines.CoroutineScope

class ProStateCollector(
    val viewModel: PaywallViewModel
) {
    suspend fun run(scope: CoroutineScope): Unit {
        this.viewModel.repository.entitlementStore.isProFlow.collect { isPro ->
            this.viewModel.proStatus.value = isPro
        }

    }
}
