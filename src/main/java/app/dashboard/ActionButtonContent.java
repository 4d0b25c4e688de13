/*
 * Adapts two callbacks into a two-argument function that renders one of two screens when invoked
 * with a Composer. Variant 0 calls GoalScreenHelpers.TakeQuizPrompt. Any other variant calls
 * SmsScreenKt.showConfirmDialog. Both receive the same two stored callbacks.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import app.expense.ui.SmsScreenKt;
import app.ui.screens2.GoalScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The changed argument is accepted but never stored; invoke passes a fixed constant through
     * i0.h_2.z instead.
     */
    public ActionButtonContent(Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Only 0 picks the quiz prompt; 1, negatives and any other value fall to default. The
        // second argument of invoke is never read.
        switch (variant) {
            case 0:
                {
                    int changedFlags = i0.h_2.z(1);
                    GoalScreenHelpers.TakeQuizPrompt(firstAction, this.secondAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = i0.h_2.z(49);
                    SmsScreenKt.showConfirmDialog(firstAction, this.secondAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
