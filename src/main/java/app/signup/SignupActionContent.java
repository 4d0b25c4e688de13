/*
 * Composable content that, when invoked with a Composer, draws StateLambda.Content for the stored
 * action callback and AuthViewModel.
 */
package app.signup;

import androidx.compose.runtime.Composer;
import app.compiled.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupActionContent implements Function2 {
    public final Function0 $onAction;
    public final AuthViewModel $state;
    public final int variant;

    public SignupActionContent(Function0 function0, AuthViewModel authViewModel, int i, int i2) {
        this.variant = i2;
        this.$onAction = function0;
        this.$state = authViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so variant does not change what is drawn.
        switch (i) {
            case 0:
                StateLambda.Content(this.$onAction, this.$state, composer, ComposeCalls.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                StateLambda.Content(this.$onAction, this.$state, composer, ComposeCalls.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
