/*
 * Click handler that moves the BudgetViewModel's selected month one step back (mode 0) or forward
 * (any other mode). It then clears a pending MutableState to null in both directions, whether or
 * not the month moved.
 */
package app.expense.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MonthNavigationAction implements Function0 {
    public final int mode;
    public final MutableState pendingState;
    public final BudgetViewModel holder;

    public MonthNavigationAction(BudgetViewModel budgetViewModel, MutableState mutableState, int i2) {
        this.mode = i2;
        this.holder = budgetViewModel;
        this.pendingState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.mode;
        MutableState mutableState = this.pendingState;
        BudgetViewModel budgetViewModel = this.holder;
        switch (i2) {
            case 0:
                // Stepping back has no lower limit. It always subtracts one month and writes the
                // result to the flow.
                MutableStateFlow f2 = budgetViewModel.selectedMonthState;
                f2.setValue(((YearMonth) f2.getValue()).minusMonths(1L));
                mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableStateFlow f22 = budgetViewModel.selectedMonthState;
                // The forward step is computed first and written only if it is not after
                // YearMonth.now() on the system clock. When the selected month already equals the
                // current month, plus one is after it, so the flow keeps its value but
                // pendingState is still cleared.
                YearMonth yearMonthPlusMonths = ((YearMonth) f22.getValue()).plusMonths(1L);
                // Never move past the current month
                if (!yearMonthPlusMonths.isAfter(YearMonth.now())) {
                    f22.setValue(yearMonthPlusMonths);
                }
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
