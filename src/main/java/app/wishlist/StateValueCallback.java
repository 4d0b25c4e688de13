/*
 * A zero-argument callback that, when invoked, reads the current value of a MutableState and
 * passes it to a one-argument function. Variants 0 and 2 parse the text as a double and report it
 * only when it parses. Variant 1 reports a Persona only when it is non-null. Variant 3 and any
 * other value pass the string on as it is.
 */
package app.wishlist;

import androidx.compose.runtime.MutableState;

import app.type.Persona;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {
    public final MutableState $valueState;
    public final Function1 $onValue;
    public final int variant;

    public StateValueCallback(MutableState mutableState, Function1 function1, int i) {
        this.variant = i;
        this.$valueState = mutableState;
        this.$onValue = function1;
    }

    /**
     * Takes the callback first; the fields end up the same as with the other constructor.
     */
    public StateValueCallback(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.$onValue = function1;
        this.$valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The value is read at invoke time. For example, "250" reports 250.0, while "" or
                // "12a" reports nothing.
                Number number = StringsKt.toDoubleOrNull((String) this.$valueState.getValue());
                // Only report values that parse as numbers
                if (number != null) {
                    double amount = number.doubleValue();
                    this.$onValue.invoke(Double.valueOf(amount));
                }
                return Unit.INSTANCE;
            case 1:
                // This cast throws ClassCastException if the state holds anything other than a
                // Persona or null, so this variant needs a state holding a Persona.
                Persona persona = (Persona) this.$valueState.getValue();
                if (persona != null) {
                    this.$onValue.invoke(persona);
                }
                return Unit.INSTANCE;
            case 2:
                Number number2 = StringsKt.toDoubleOrNull((String) this.$valueState.getValue());
                if (number2 != null) {
                    double amount2 = number2.doubleValue();
                    this.$onValue.invoke(Double.valueOf(amount2));
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) this.$valueState.getValue();
                // There is no check here, so a null string reaches the callback unchanged.
                this.$onValue.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) this.$valueState.getValue();
                this.$onValue.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
