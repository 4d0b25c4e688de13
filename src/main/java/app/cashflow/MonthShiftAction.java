/*
 * A click action that moves the cash-flow view by one month. It reads the month from the
 * CashflowUiState held in state, shifts it with CashflowCalendarKt.addMonths, and passes the
 * result to the view model's selectMonth.
 */
package app.cashflow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MonthShiftAction implements Function0 {
    public final int kind;
    public final CashflowViewModel callback;
    public final MutableState state;

    public MonthShiftAction(CashflowViewModel callback, MutableState state, int kind) {

        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 steps back one month, any other kind steps forward one month
        switch (kind) {
            case 0:
                {
                    // The month is read from state when the action runs, not when it is built, so
                    // each run starts from the state's current value.
                    String month = CashflowCalendarKt.addMonths(((CashflowUiState) state.getValue()).getMonth(), -1L);
                    callback.selectMonth(month);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String month = CashflowCalendarKt.addMonths(((CashflowUiState) state.getValue()).getMonth(), 1L);
                    callback.selectMonth(month);
                    return Unit.INSTANCE;
                }
        }
    }
}
