/*
 * Suspends while collecting the entitlement store's Pro-status flow into a FlowEventCollector for
 * the view model.
 */
package app.belretor

import app.flow.FlowEventCollector

class BelreTorFlowCollector(private val mainViewModel: BelreTorViewModel) {

    suspend fun collectFlow() {
        mainViewModel.proRepository.entitlementStore.isProFlow.collect(FlowEventCollector(mainViewModel,15))

    }
}
