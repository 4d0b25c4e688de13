/*
 * Holds the arguments of BankOptions.BankField so the field can be drawn later with a Composer.
 * The label, hint, change callback, modifier and current value are passed through in that order.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final String label;
    public final String hint;
    public final Function1 onValueChange;
    public final Modifier.Companion modifier;
    public final String value;
    public final int flags;
    public final int extraFlags;

    public StateLambda(String str, String str2, Function1 function1, Modifier.Companion modifierCompanion, String str3, int i, int i2) {
        this.label = str;
        this.hint = str2;
        this.onValueChange = function1;
        this.modifier = modifierCompanion;
        this.value = str3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int i = this.flags;
        int extraFlags = this.extraFlags;
        // flags gets its lowest bit set before i0.h_2.z, and extraFlags goes through unchanged.
        // The int given to invoke is not used.
        BankOptions.BankField(this.label, this.hint, this.onValueChange, this.modifier, this.value, (Composer) obj, i0.h_2.z(i | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
