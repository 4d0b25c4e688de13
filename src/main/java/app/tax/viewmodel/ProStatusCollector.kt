/*
 * Collects the pro entitlement flow, passing each value to FlowEventCollector.
 */
package app.tax.viewmodel

import app.flow.FlowEventCollector

class ProStatusCollector(private val viewModel: TaxViewModel) {
	suspend fun run() {
		viewModel.proRepository.entitlementStore.isProFlow.collect(FlowEventCollector(viewModel, 6))
	}
}
