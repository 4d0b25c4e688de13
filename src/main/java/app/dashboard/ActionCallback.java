/*
 * Packs many small no-argument UI callbacks into one Function0. The integer given at construction
 * picks which branch invoke() runs. Every branch writes into the single MutableState it holds and
 * then returns Unit. Depending on the branch, that write is null, Boolean.TRUE or Boolean.FALSE, a
 * primitive true or false passed through ScreenComposablesKt.setStateValue, or the negation of the
 * state's current Boolean. Callers select a behaviour only by its number, so each call site must
 * pass the index whose branch does what it wants.
 */
package app.dashboard;

import app.expense.ui.SmsScreenKt;
import app.ui.screens2.ScreenComposablesKt;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    // selects which callback body invoke() runs
    public final int caseIndex;
    /**
     * The target of every branch. Its value type must accept whatever the chosen index writes,
     * which may be null or a Boolean. The two toggle branches also need it to already hold a
     * non-null Boolean when invoke() runs.
     */
    public final MutableState state;

    public ActionCallback(int i, MutableState mutableState) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        // Indices 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls to default and stores Boolean.TRUE.
        switch (this.caseIndex) {
            case 0:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 7 go through setStateValue instead of calling setValue directly,
                // passing a primitive boolean rather than a boxed one.
                ScreenComposablesKt.setStateValue(mutableState, true);
                return Unit.INSTANCE;
            case 5:
                ScreenComposablesKt.setStateValue(mutableState, false);
                return Unit.INSTANCE;
            case 6:
                ScreenComposablesKt.setStateValue(mutableState, false);
                return Unit.INSTANCE;
            case 7:
                ScreenComposablesKt.setStateValue(mutableState, false);
                return Unit.INSTANCE;
            case 8: {
                // Toggle: reads the current value, casts it to Boolean and stores its negation, so
                // TRUE becomes FALSE and FALSE becomes TRUE. A null or non-Boolean value fails on
                // the cast or the unboxing, before anything is written.
                boolean toggled = false;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    toggled = true;
                }
                mutableState.setValue(Boolean.valueOf(toggled));
                return Unit.INSTANCE;
            }
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16: {
                List categories = SmsScreenKt.categories;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                List categories = SmsScreenKt.categories;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                List categories = SmsScreenKt.categories;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                List categories = SmsScreenKt.categories;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            case 20:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 25: {
                boolean toggled = false;
                // Same toggle as case 8. With the state at FALSE, toggled starts false, the check
                // flips it to true, and Boolean.valueOf(true) is stored.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    toggled = true;
                }
                mutableState.setValue(Boolean.valueOf(toggled));
                return Unit.INSTANCE;
            }
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
