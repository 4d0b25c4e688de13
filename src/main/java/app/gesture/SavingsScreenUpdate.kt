package app.gesture

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import app.ui.savings.SavingsUiKt
import app.ui.savings.SavingsViewModel

/** Restart block of the savings screen: composes it again with the same view model and flags. */
class SavingsScreenUpdate(
    @JvmField val changed: Int,
    @JvmField val caseIndex: Int,
    @JvmField val viewModel: SavingsViewModel?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SavingsUiKt.SavingsScreen(viewModel, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
