/*
 * Runs a stored action under a rule set by kind. Kind 0 always runs it and then sets shownState to
 * false. Any other kind runs it only while shownState currently holds false.
 */
package app.loan.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState shownState;

    public DismissCallback(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.shownState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                // The reset comes after the action, so the action still sees shownState as it was
                // before the click.
                this.shownState.setValue(Boolean.FALSE);
                break;
            default:
                if (!((Boolean) this.shownState.getValue()).booleanValue()) {
                    this.action.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
