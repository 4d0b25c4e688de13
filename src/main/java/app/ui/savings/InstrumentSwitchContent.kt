/*
 * Renders the add-instrument form in one of two modes, chosen by which public constructor built
 * the instance. Mode 1 wraps a mode-0 instance in an animated block that expands and fades in
 * while enabledState is true, and shrinks and fades out when it turns false. Mode 0 builds the
 * form's submit callback from the view model and enabledState and passes it to AddInstrumentForm.
 */
package app.ui.savings

import app.compiled.ComposeCalls
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import app.loan.ui.SavingsFormSubmitter
import androidx.compose.runtime.Composer
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.MutableState
import androidx.compose.animation.shrinkVertically
import app.compose.ComposeBridge
import app.ui.savings.SavingsUiKt.AddInstrumentForm

/**
 * Mode 0 renders the add-instrument form; mode 1 is the list item that shows that form
 * animated while [enabledState] is true.
 */
class InstrumentSwitchContent private constructor(
    @JvmField val mode: Int,
    @JvmField val viewModel: SavingsViewModel,
    @JvmField val enabledState: MutableState<Boolean>
) : Function3<Any?, Composer, Int, Unit> {

    constructor(viewModel: SavingsViewModel, enabledState: MutableState<Boolean>) : this(0, viewModel, enabledState)

    /**
     * The two public constructors differ only in parameter order: (viewModel, state) gives mode 0,
     * and (state, viewModel) gives mode 1.
     */
    constructor(enabledState: MutableState<Boolean>, viewModel: SavingsViewModel) : this(1, viewModel, enabledState)

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                composer.startReplaceGroup(280824416)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onAdd = composer.rememberedValue()
                // The submitter is cached and rebuilt only when a different view model instance
                // arrives. Mode 0 never checks the skip flags, so it runs on every call.
                if (viewModelChanged || onAdd == Composer.Empty) {
                    onAdd = SavingsFormSubmitter(viewModel, enabledState, 1)
                    composer.updateRememberedValue(onAdd)
                }
                composer.endReplaceGroup()
                AddInstrumentForm(onAdd as Function9<*, *, *, *, *, *, *, *, *, *>, composer, 0)
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeBridge.AnimatedVisibility(
                        enabledState.value, null,
                        expandVertically() + fadeIn(),
                        shrinkVertically() + fadeOut(),
                        null,
                        ComposeCalls.rememberComposableLambda(
                            489633861, InstrumentSwitchContent(viewModel, enabledState), composer
                        ),
                        composer, 200064, 18
                    )
                }
            }
        }
    }
}
