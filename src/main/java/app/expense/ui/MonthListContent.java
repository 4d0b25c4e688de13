/*
 * Item content for a lazy list of spending groups. For the item at the given index, it reads the
 * overview total and the selected category from shared Compose state, builds remembered select and
 * change callbacks, and renders AdviceTips.groupCard. The five MutableStates and the
 * BudgetViewModel come from the screen that builds this lambda. The select callback is built from
 * sortState, and the change callback receives the search, date and selected states. Callbacks are
 * remembered per GroupSpend instance, so they survive recomposition until that object changes.
 */
package app.expense.ui;

import app.insights.GroupSpend;
import app.insights.SpendCategory;
import app.insights.SpendOverview;
import app.mall.EventInvoker;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.screens2.AdviceTips;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MonthListContent implements Function4 {
    /**
     * Indexed directly by the lazy list's item index. An index past the end throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    public final BudgetViewModel holder;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState searchState;
    public final MutableState dateState;
    public final MutableState selectedState;

    public MonthListContent(List list, BudgetViewModel budgetViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.items = list;
        this.holder = budgetViewModel;
        this.filterState = mutableState;
        this.sortState = mutableState2;
        this.searchState = mutableState3;
        this.dateState = mutableState4;
        this.selectedState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue3 = ((Number) obj4).intValue();
        // Changed flags for the item scope and the item index
        if ((iIntValue3 & 6) == 0) {
            // Filled in only when the caller left the scope bits (mask 6) unset: 4 if
            // composer.changed reports a different scope, otherwise 2.
            iIntValue = iIntValue3 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            iIntValue = iIntValue3;
        }
        if ((iIntValue3 & 48) == 0) {
            // The index bits (mask 48) are filled the same way: 32 if changed, otherwise 16.
            iIntValue |= composer.changed(iIntValue2) ? 32 : 16;
        }
        // The body runs unless shouldExecute returns false. Its first argument is false only when
        // the masked bits equal 146, meaning bits 2, 16 and 128 are set and bit 1 is clear.
        // Example: the caller passes 0 and both values are unchanged, giving 2|16 = 18; 18 & 147 =
        // 18, which is not 146, so the item is composed.
        if (!composer.shouldExecute((iIntValue & 147) != 146, iIntValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            GroupSpend groupSpend = (GroupSpend) this.items.get(iIntValue2);
            // Replace groups must nest and close in order. This outer group ends only after
            // groupCard, and the two inner groups open and close between.
            composer.startReplaceGroup(1381078772);
            double d2 = ((SpendOverview) this.filterState.getValue()).getTotal();
            State sortState = this.sortState;
            SpendCategory spendCategory = (SpendCategory) sortState.getValue();
            SpendCategory spendCategory2 = groupSpend.getGroup();
            // A reference comparison between the category held in sortState and the group's own
            // category decides the selected flag.
            boolean z2 = spendCategory == spendCategory2;
            composer.startReplaceGroup(-1063822604);
            // changedInstance and rememberedValue read the slot table in call order, so the order
            // of these calls must stay the same on every composition.
            boolean zChanged = composer.changedInstance(groupSpend);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // A new select callback is built when the group instance changed or no value has been
            // stored yet, as on first composition.
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new EventInvoker(16, groupSpend, sortState);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1063819192);
            boolean zChanged2 = composer.changedInstance(groupSpend);
            BudgetViewModel budgetViewModel = this.holder;
            // The change callback is rebuilt if either the group or the view model instance
            // changed. Using | rather than || makes both changedInstance calls run every time,
            // which keeps slot positions stable.
            boolean zChanged3 = zChanged2 | composer.changedInstance(budgetViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue2 == emptyMarker) {
                MerchantFilterLambda merchantFilterLambda = new MerchantFilterLambda(groupSpend, budgetViewModel, this.searchState, this.dateState, this.selectedState);
                composer.updateRememberedValue(merchantFilterLambda);
                objRememberedValue2 = merchantFilterLambda;
            }
            Function1 function1 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            // Passes the literal 8 as groupCard's flags rather than a computed value.
            AdviceTips.groupCard(groupSpend, d2, z2, function0, function1, composer, 8);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
