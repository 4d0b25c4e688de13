/*
 * Emits a button whose click handler is a remembered ValueCallback built from content, emi, term,
 * rate and state. The enabled flag goes to I2_2.m with LoanComposables.emiButtonContent as the
 * body. The callback is rebuilt only when content, emi, term or rate changes, not when state does.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.lambdas.I2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EmiValueContent implements Function2 {
    public final Function4 content;
    public final Double emi;
    public final int term;
    public final Double rate;
    public final boolean enabled;
    public final MutableState state;

    public EmiValueContent(Function4 function4, Double emi, int term, Double rate, boolean enabled, MutableState mutableState) {
        this.content = function4;
        this.emi = emi;
        this.term = term;
        this.rate = rate;
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipped when the change mask's low two bits are 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1752052237);
            // Bitwise OR rather than || so every changed call runs and records its value, keeping
            // the slot table in step on each recomposition.
            boolean changed = composer.changed(this.content) | composer.changed(this.emi) | composer.changed(this.term) | composer.changed(this.rate);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == i0.m_2.a) {
                ValueCallback action = new ValueCallback(this.content, this.emi, this.term, this.rate, this.state);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            I2_2.m(onClick, null, this.enabled, null, null, null, LoanComposables.emiButtonContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
