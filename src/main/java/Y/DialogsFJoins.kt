package Y

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import app.feedback.FeedbackViewModel
import app.ui.screens2.ComposeUiUtils
import app.ui.screens2.GoalScreenHelpers

/**
 * Restart lambdas over a first argument and a view model: kind 3 redraws InfoDialog, 7 the
 * wishlist screen (the first argument is its navigator), 22 the feedback dialog.
 */
class p0_2(val first: Any?, val viewModel: Any?, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeCalls.updateChangedFlags(changed or 1)
        when (kind) {
            3 -> ComposeUiUtils.InfoDialog(first as Function0<*>, viewModel as app.info.InfoViewModel?, composer, flags)
            7 -> ComposeUiUtils.WishlistScreen(first as androidx.navigation.NavController, viewModel as app.wishlist.WishlistViewModel?,
                composer, flags)
            else -> GoalScreenHelpers.formDialog(first as Function0<*>, viewModel as FeedbackViewModel?, composer, flags)
        }
    }
}
