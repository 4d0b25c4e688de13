/*
 * Wraps a nine-argument content callback so it can be passed around as a Function2 that takes a
 * Composer. caseIndex 0 renders LoanCalculatorForm with it, and any other value renders
 * AddInstrumentForm.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;

import app.ui.savings.SavingsUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;

public final class FormComposable implements Function2 {
    public final int caseIndex;
    public final Function9 content;

    /**
     * The changed argument is not stored; invoke always sends a fixed 1 through i0.h_2.z.
     */
    public FormComposable(Function9 content, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LoanScreensKt.LoanCalculatorForm(this.content, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
            default:
                SavingsUiKt.AddInstrumentForm(this.content, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
        }
    }
}
