/*
 * Restart lambda that re-renders AdviceTips.merchantRow with the MerchantSpend, row id, title and
 * action callback captured at construction.
 */
package app.expense.ui;

import app.insights.MerchantSpend;
import app.ui.screens2.AdviceTips;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScanRowAction implements Function2 {
    public final MerchantSpend store;
    /**
     * Forwarded to merchantRow as its second argument, right after the store.
     */
    public final long rowId;
    public final String title;
    public final Function0 onAction;

    public ScanRowAction(MerchantSpend merchantSpend, long j, String str, Function0 function0, int i2) {
        this.store = merchantSpend;
        this.rowId = j;
        this.title = str;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Discards the incoming flags and passes updateChangedFlags(1). The group and overview
        // lambdas pass updateChangedFlags(9) instead.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String str = this.title;
        Function0 function0 = this.onAction;
        AdviceTips.merchantRow(this.store, this.rowId, str, function0, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
