package app.actions

import app.networth.NetWorthViewModel

/** The runway card's Calculate button (kind 4): asks the view model to work out the runway. */
class RunwayRequestAction(@JvmField val viewModel: NetWorthViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.calculateRunway()
    }
}
