/*
 * Captures every argument of CashflowCalendarKt.renderProjectionForm together with a flags value.
 * When invoked with a Composer, it calls that form again with the same balances, income day,
 * editable flag, onEdit callback and content.
 */
package app.cashflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CashFlowInputsContent implements Function2 {
    public final double startingBalance;
    public final double income;
    public final double cashOnHand;
    /**
     * Nullable, and passed through unchanged, so null reaches renderProjectionForm as is.
     */
    public final Integer incomeDay;
    public final boolean editable;
    public final Function0 onEdit;
    public final Function4 content;
    public final int flags;

    public CashFlowInputsContent(double startingBalance, double income, double cashOnHand, Integer incomeDay, boolean editable, Function0 onEdit, Function4 content, int flags) {
        this.startingBalance = startingBalance;
        this.income = income;
        this.cashOnHand = cashOnHand;
        this.incomeDay = incomeDay;
        this.editable = editable;
        this.onEdit = onEdit;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedFlags) {
        Composer composer = (Composer) composerAny;
        // Bit 0 is forced on before the flags go through updateChangedFlags: for example, stored
        // flags 6 become 7. The changedFlags argument of invoke is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0 onEdit = this.onEdit;
        Function4 content = this.content;
        CashflowCalendarKt.renderProjectionForm(startingBalance, income, this.cashOnHand, incomeDay, editable, onEdit, content, composer, changed);
        return Unit.INSTANCE;
    }
}
