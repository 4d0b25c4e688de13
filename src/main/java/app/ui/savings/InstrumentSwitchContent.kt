package app.ui.savings

import animation.Transitions
import animation.Visibility
import app.loan.ui.SavingsFormSubmitter
import composeruntime.Composer
import composeruntime.ComposerConstants
import composeruntime.MutableState
import lambdas.ComposableLambdas

/**
 * Mode 0 renders the add-instrument form; mode 1 is the list item that shows that form
 * animated while [enabledState] is true.
 */
class InstrumentSwitchContent private constructor(
    @JvmField val mode: Int,
    @JvmField val viewModel: SavingsViewModel,
    @JvmField val enabledState: MutableState<Boolean>
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The two constructors differ only in parameter order. (viewModel, state) selects mode 0 and
     * (state, viewModel) selects mode 1, so swapping the arguments changes the mode.
     */
    constructor(viewModel: SavingsViewModel, enabledState: MutableState<Boolean>) : this(0, viewModel, enabledState)

    constructor(enabledState: MutableState<Boolean>, viewModel: SavingsViewModel) : this(1, viewModel, enabledState)

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                composer.b0(280824416)
                // onAdd is rebuilt only when the view model changes. enabledState is not compared,
                // so the first holder stays bound to it.
                val viewModelChanged = composer.i(viewModel)
                var onAdd = composer.Q()
                if (viewModelChanged || onAdd == ComposerConstants.EMPTY) {
                    onAdd = SavingsFormSubmitter(viewModel, enabledState, 1)
                    composer.m0(onAdd)
                }
                composer.q(false)
                // Mode 0 never checks the changed bits, so it runs on every call.
                AddInstrumentForm(onAdd as Function9<*, *, *, *, *, *, *, *, *, *>, composer, 0)
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    // The shown content is a mode 0 instance, so the form expands in and shrinks
                    // out as enabledState.value turns true or false.
                    Visibility.animatedVisibility(
                        enabledState.value, null,
                        Transitions.enterTransition().plus(Transitions.expandTransition(null, 3)),
                        Transitions.exitTransition().plus(Transitions.shrinkTransition(null, 3)),
                        null,
                        ComposableLambdas.rememberLambda(
                            489633861, InstrumentSwitchContent(viewModel, enabledState), composer
                        ),
                        composer, 200064, 18
                    )
                }
            }
        }
    }
}
