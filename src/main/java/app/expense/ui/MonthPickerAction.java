/*
 * Restart lambda that calls AdviceTips.monthPicker again with the month, the enabled flag and the
 * previous and next callbacks captured at construction, passing fixed flags.
 */
package app.expense.ui;

import app.ui.screens2.AdviceTips;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MonthPickerAction implements Function2 {
    public final YearMonth month;
    public final boolean enabled;
    /**
     * Forwarded unchanged as monthPicker's third argument, with onNext as the fourth. Swapping
     * them at construction swaps the two directions.
     */
    public final Function0 onPrevious;
    public final Function0 onNext;

    public MonthPickerAction(YearMonth yearMonth, boolean z2, Function0 function0, Function0 function02, int i2) {
        this.month = yearMonth;
        this.enabled = z2;
        this.onPrevious = function0;
        this.onNext = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are discarded, and updateChangedFlags(1) is passed on every call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 function0 = this.onPrevious;
        Function0 function02 = this.onNext;
        AdviceTips.monthPicker(this.month, this.enabled, function0, function02, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
