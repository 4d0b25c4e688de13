package app.loan.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.expense.ui.SmsScreenKt;
import app.ui.savings.SavingsUiKt;
import app.ui.todo.TodoUi;

import java.util.Calendar;
import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * DatePickerListener's cases for the savings, to-do and SMS pickers (DialogActionHeld's kinds 6, 7
 * and 11), held out with those screens; until they return, those indexes take the default case,
 * which stores the same value.
 */
final class DatePickerListenerHeld implements DatePickerDialog.OnDateSetListener {
    public final int caseIndex;
    public final java.util.Calendar calendar;
    public final MutableState state;

    DatePickerListenerHeld(java.util.Calendar calendar, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.calendar = calendar;
        this.state = state;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        MutableState mutableState = this.state;
        java.util.Calendar calendar = this.calendar;
        switch (this.caseIndex) {
            case 3: {
                calendar.set(year, month, dayOfMonth);
                Long timeInMillis = Long.valueOf(calendar.getTimeInMillis());
                List instrumentTypes = SavingsUiKt.allInstrumentTypes;
                mutableState.setValue(timeInMillis);
                break;
            }
            case 4: {
                calendar.set(year, month, dayOfMonth);
                Long timeInMillis = Long.valueOf(calendar.getTimeInMillis());
                List templateGroups = TodoUi.templateGroups;
                mutableState.setValue(timeInMillis);
                break;
            }
            case 6: {
                calendar.set(year, month, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                List categories = SmsScreenKt.categories;
                mutableState.setValue(Long.valueOf(timeInMillis));
                break;
            }
            default:
                break;
        }
    }
}
