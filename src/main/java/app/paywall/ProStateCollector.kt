package app.paywall

import kotlinx.coroutines.CoroutineScope

class ProStateCollector(
    val viewModel: RewardsViewModel
) {
    suspend fun run(scope: CoroutineScope): Unit {
        // Suspends for the flow's lifetime, forwarding each emitted value to FlowEventCollector in
        // order.
        this.viewModel.betaRepository.proState.collect { isPro ->
            FlowEventCollector.handle(this.viewModel, isPro)
        }
    }
}
