/*
 * Feeds each scroll event into a FlowEventCollector that holds the state holder, using tag 0.
 */
package app.flow

import composeruntime.ValueState

internal class FlowCollectLambda(val viewModel: AutoScrollState, val stateHolder: ValueState<Any?>) {
    suspend operator fun invoke() {
        viewModel.scrollEvents.collect(FlowEventCollector(stateHolder, 0))
    }
}
