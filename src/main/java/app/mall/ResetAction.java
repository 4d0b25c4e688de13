/*
 * Renders MallModeUi.ResultsContent with a captured UI state and three callbacks, taking the
 * Composer as the first invoke argument and ignoring the second. The mode is switched on, but case
 * 0 and the default branch make the same call with the same flags.
 */
package app.mall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResetAction implements Function2 {
    public final int mode;
    public final MallModeUiState model;
    public final Function0 onReset;
    public final Function1 onChange;
    public final Function0 onDismiss;

    /**
     * The state and callbacks are kept in the order ResultsContent takes them.
     */
    public ResetAction(MallModeUiState model, Function0 onReset, Function1 onChange, Function0 onDismiss, int n, int mode) {
        this.mode = mode;
        this.model = model;
        this.onReset = onReset;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object component1, Object object) {
        MallModeUiState mallModeUiState;
        Function1 function1;
        Function0 function0;
        Function0 function02;
        // Case 0 has an empty label that exits the switch into the code below; any other value
        // runs the default copy. The outcome is identical either way.
        switch (this.mode) {
            default: {
                mallModeUiState = this.model;
                function02 = this.onReset;
                function1 = this.onChange;
                function0 = this.onDismiss;
                Composer composer = (Composer)component1;
                // The flags are recomputed on every invocation rather than stored.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MallModeUi.ResultsContent((MallModeUiState)mallModeUiState, (Function0)function02, (Function1)function1, (Function0)function0, (Composer)composer, (int)n2);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        mallModeUiState = this.model;
        function02 = this.onReset;
        function1 = this.onChange;
        function0 = this.onDismiss;
        Composer composer = (Composer)component1;
        int n3 = RecomposeScopeImplKt.updateChangedFlags(1);
        MallModeUi.ResultsContent((MallModeUiState)mallModeUiState, (Function0)function02, (Function1)function1, (Function0)function0, (Composer)composer, (int)n3);
        return Unit.INSTANCE;
    }
}
