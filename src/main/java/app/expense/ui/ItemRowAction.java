/*
 * Restart lambda that redraws AdviceTips.groupCard for one spending group. It reuses the five
 * arguments it was built with: the GroupSpend, a double weight, the selected flag, and the select
 * and change callbacks.
 */
package app.expense.ui;

import app.insights.GroupSpend;
import app.ui.screens2.AdviceTips;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRowAction implements Function2 {
    public final GroupSpend item;
    /**
     * Passed through unchanged as groupCard's second argument. This is the same slot
     * MonthListContent fills with the SpendOverview total.
     */
    public final double weight;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function1 onChange;

    public ItemRowAction(GroupSpend groupSpend, double d2, boolean z2, Function0 function0, Function1 function1, int i2) {
        this.item = groupSpend;
        this.weight = d2;
        this.selected = z2;
        this.onSelect = function0;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's flags are discarded and updateChangedFlags(9) is sent instead, so a restart
        // never depends on what the previous call passed.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        GroupSpend groupSpend = this.item;
        double d2 = this.weight;
        boolean z2 = this.selected;
        Function0 function0 = this.onSelect;
        Function1 function1 = this.onChange;
        AdviceTips.groupCard(groupSpend, d2, z2, function0, function1, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
