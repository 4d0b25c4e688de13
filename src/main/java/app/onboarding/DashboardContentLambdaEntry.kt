package app.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.recurring.ui.RecurringViewModel
import app.compiled.composableAs

/**
 * DashboardLambdas' AnimatedVisibility contents under the compiled-form class name their callers
 * build: kind 3 is the recurring detection settings panel (SettingsPanelLambda) over [viewModel]'s
 * tolerance, minimum-occurrences and fuzzy-match states.
 */
class DashboardContentLambda(
    private val viewModel: RecurringViewModel,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content = DashboardLambdas().SettingsPanelLambda(
            viewModel,
            first as MutableState<Int>,
            second as MutableState<Int>,
            third as MutableState<Boolean>,
        )
        content.composableAs<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>().invoke(scope, composer, changed)
    }
}
