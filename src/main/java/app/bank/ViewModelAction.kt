/*
 * Callback that starts bank linking for kind 0 and a sync for every other kind.
 */
package app.bank

class ViewModelAction(
    private val viewModel: BankLinkViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.linkBank()
            else -> viewModel.sync()
        }
    }
}
