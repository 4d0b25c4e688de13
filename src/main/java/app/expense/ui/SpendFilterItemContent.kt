package app.expense.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The spend breakdown list's filter items as the list builds them: kind 0 the payment filter bar,
 * any other the "Other" toggle row (the SpendFilterItem composable).
 */
class SpendFilterItem(val viewModel: BudgetViewModel, val state: MutableState<Any?>, val kind: Int) : @Composable (LazyItemScope) -> Unit {

    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope as LazyItemScope) }

    /** The erased Function3 entry the lazy list calls. */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.SpendFilterItem(state, viewModel, kind)
    }
}
