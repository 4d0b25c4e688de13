/*
 * Restart lambda for AdviceTips.amountInput. Each time it is invoked with a Composer, it calls
 * amountInput again with the amount captured at construction.
 */
package app.expense.ui;

import app.ui.screens2.AdviceTips;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountAction implements Function2 {
    public final double amount;

    public AmountAction(double d2, int i2) {
        this.amount = d2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's flags are discarded, and updateChangedFlags(1) is always sent.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AdviceTips.amountInput(this.amount, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
