package app.lending.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dashboard2.LendingScreens

/**
 * Kind 0 renders the add form: [direction] holds the entry direction and [savingState] the form's visibility.
 * Kind 1 renders the list item: [direction] holds the form's visibility and [savingState] the entry direction.
 */
class LoanListContent private constructor(
    private val kind: Int,
    private val direction: MutableState<*>,
    private val viewModel: LentMoneyViewModel,
    private val savingState: MutableState<*>,
) : @Composable (Any?) -> Unit {
    /**
     * Both constructors take the same types. Only the argument order picks the kind: the view
     * model in the middle means kind 1, and first means kind 0.
     */
    constructor(
        direction: MutableState<*>,
        viewModel: LentMoneyViewModel,
        savingState: MutableState<*>,
    ) : this(1, direction, viewModel, savingState)

    constructor(
        viewModel: LentMoneyViewModel,
        direction: MutableState<*>,
        savingState: MutableState<*>,
    ) : this(0, direction, viewModel, savingState)

    private val content: @Composable (Any?) -> Unit = { item -> invoke(item) }

    /** The erased Function3 entry the lazy list calls when it takes this as item content. */
    operator fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(item, composer as Composer, changed as Int)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val currentType = direction.value as LoanType
                // This is keyed on viewModel only, so a different savingState passed with the same
                // view model keeps the earlier saver.
                val onSaveClick = remember(viewModel) {
                    LentMoneySaver(viewModel, savingState as MutableState<Boolean>)
                }
                LendingScreens.NewLoanEntry(currentType, onSaveClick)
            }
            else -> AnimatedVisibility(
                visible = direction.value as Boolean,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // This swaps the two states when building kind 0, so the form gets the entry
                // direction as direction and the visibility as savingState, as the class comment
                // requires. The animation scope passed as item is ignored.
                LoanListContent(viewModel, savingState, direction)(this)
            }
        }
    }
}
