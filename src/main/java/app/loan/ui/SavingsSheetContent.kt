/*
 * Supplies the sheet body in two modes, chosen by which overload is called: view model first gives
 * kind 0, state first gives kind 1. Mode 1 wraps a nested mode 0 instance, expanding with a fade
 * in and shrinking with a fade out as visibleState flips.
 */
package app.loan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Kind 0 shows the loan form; kind 1 wraps that form in an animated container driven by [visibleState].
 */
class SavingsSheetContent private constructor(
    private val kind: Int,
    private val viewModel: LoanViewModel,
    private val visibleState: MutableState<Boolean>,
) {
    constructor(viewModel: LoanViewModel, visibleState: MutableState<Boolean>) : this(0, viewModel, visibleState)

    constructor(visibleState: MutableState<Boolean>, viewModel: LoanViewModel) : this(1, viewModel, visibleState)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // remember keyed on the view model keeps one submitter across recompositions; its
                // kind 0 sends saves down the loan path.
                val onSave = remember(viewModel) { SavingsFormSubmitter(viewModel, visibleState, 0) }
                LoanCalculatorForm(onSave)
            }
            else -> AnimatedVisibility(
                visible = visibleState.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                SavingsSheetContent(viewModel, visibleState)()
            }
        }
    }
}
