/*
 * Click action that writes a debt strategy into the view model's strategy holder, choosing it by
 * an integer kind.
 */
package alsafen

import app.insights.DebtStrategy

class StrategyToggleAction(
    val viewModel: AlsaFenViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects avalanche, and 1 or any other value selects snowball.
        when (kind) {
            AVALANCHE -> viewModel.strategy.value = DebtStrategy.AVALANCHE
            else -> viewModel.strategy.value = DebtStrategy.SNOWBALL
        }
    }

    companion object {
        const val AVALANCHE = 0

        const val SNOWBALL = 1
    }
}
