/*
 * Collects the Pro entitlement flow into a collector built from the view model, suspending while
 * collection runs.
 */
package app.networth.ui

import app.flow.FlowEventCollector

class ObserveSafetyNetLambda(
    private val viewModel: NetWorthViewModel,
) {
    suspend fun invoke() {
        viewModel.proRepository.entitlementStore.isProFlow
            .collect(FlowEventCollector(viewModel, 4))
    }
}
