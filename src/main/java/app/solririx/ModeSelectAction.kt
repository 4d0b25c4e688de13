/*
 * A callable action that sets the view model's mode: 0 selects PEERS, and any other value selects
 * RULE_50_30_20.
 */
package app.solririx

class ModeSelectAction(val viewModel: SolriRixViewModel, val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.mutableMode.value = BenchmarkMode.PEERS
            else -> viewModel.mutableMode.value = BenchmarkMode.RULE_50_30_20
        }
    }
}
