/*
 * Wraps a two-argument callback so that each successful call is followed by setting a Compose
 * MutableState to false. The variant chosen at construction decides how both arguments are cast
 * before they are forwarded: two Strings for 0, a Long and a Double for any other value.
 */
package app.lending.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Runs the wrapped two-argument action, then clears the flag state.
public final class ResetFlagAction implements Function2 {
    public final int variant;
    public final Function2 action;
    public final MutableState flag;

    public ResetFlagAction(Function2 function2, MutableState mutableState, int i) {
        this.variant = i;
        this.action = function2;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function2 function2 = this.action;
        MutableState mutableState = this.flag;
        switch (i) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                function2.invoke(str, str2);
                // The flag is cleared only after the callback returns, so if the callback throws,
                // the flag stays true.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Long l = (Long) obj;
                double doubleValue = ((Double) obj2).doubleValue();
                // Unboxing the Long and the Double means a null argument throws
                // NullPointerException here, before the callback runs or the flag changes.
                function2.invoke(Long.valueOf(l.longValue()), Double.valueOf(doubleValue));
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
