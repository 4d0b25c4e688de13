/*
 * Runs the auto scroll of an AutoScrollState with the two stored item ranges, in the order first,
 * second.
 */
package app.flow

import app.chart.ranges.ItemRange

internal class PairActionLambda(val viewModel: AutoScrollState, val first: ItemRange, val second: ItemRange) {
    suspend operator fun invoke() {
        viewModel.runAutoScroll(first, second)
    }
}
