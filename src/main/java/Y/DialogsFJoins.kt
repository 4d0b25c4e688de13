package Y

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import app.feedback.FeedbackViewModel
import app.ui.screens2.ComposeUiUtilsHeld
import app.ui.screens2.GoalScreenHelpersHeld

/** Dialog restart lambdas over a dismiss action and a view model: kind 3 redraws InfoDialog, 22 the feedback dialog. */
class p0_2(val onDismiss: Function0<*>, val viewModel: Any?, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeCalls.updateChangedFlags(changed or 1)
        when (kind) {
            3 -> ComposeUiUtilsHeld.InfoDialog(onDismiss, viewModel as app.info.InfoViewModel?, composer, flags)
            else -> GoalScreenHelpersHeld.formDialog(onDismiss, viewModel as FeedbackViewModel?, composer, flags)
        }
    }
}
