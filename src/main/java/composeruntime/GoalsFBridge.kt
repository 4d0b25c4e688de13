package composeruntime

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import app.goals.GoalsViewModel
import app.ui.screens2.GoalScreenHelpersHeld

/** The goals screen's restart lambda (kind 14): redraws goalsScreen with the resolved view model. */
class H_2(val changed: Int, val kind: Int, val viewModel: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        GoalScreenHelpersHeld.goalsScreen(viewModel as GoalsViewModel?, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
