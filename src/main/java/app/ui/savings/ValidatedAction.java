/*
 * Click action that reads two MutableStates at click time, passes their values to onConfirm in a
 * way chosen by index, and returns Unit. Index 0 first runs the amount through B6.g_2.I and calls
 * onConfirm only when that gives a non-null Number.
 */
package app.ui.savings;

import app.expense.ui.SmsScreenKt;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValidatedAction implements Function0 {
    public final int index;
    public final MutableState amountText;
    public final Function2 onConfirm;
    public final MutableState noteText;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                List list = SavingsUiKt.allInstrumentTypes;
                Number parseDouble = B6.g_2.I((String) this.amountText.getValue());
                if (parseDouble != null) {
                    // The amount goes as a Double, and the note goes through the same B6.g_2.I
                    // call, so onConfirm receives whatever that call returns for it.
                    this.onConfirm.invoke(Double.valueOf(parseDouble.doubleValue()), B6.g_2.I((String) this.noteText.getValue()));
                }
                return Unit.INSTANCE;
            // Indexes 1, 2 and any other value pass the raw state values unchanged; ContentSlot's
            // second body uses index 3.
            case 1:
                List list2 = SmsScreenKt.entries;
                this.onConfirm.invoke(this.amountText.getValue(), this.noteText.getValue());
                return Unit.INSTANCE;
            case 2:
                List list3 = SmsScreenKt.entries;
                this.onConfirm.invoke(this.amountText.getValue(), this.noteText.getValue());
                return Unit.INSTANCE;
            default:
                this.onConfirm.invoke(this.amountText.getValue(), this.noteText.getValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes index 0, the checked form that ContentSlot's first body uses.
     */
    public ValidatedAction(MutableState mutableState, Function2 function2, MutableState mutableState2) {
        this.index = 0;
        this.amountText = mutableState;
        this.onConfirm = function2;
        this.noteText = mutableState2;
    }

    public ValidatedAction(Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.index = i;
        this.onConfirm = function2;
        this.amountText = mutableState;
        this.noteText = mutableState2;
    }
}
