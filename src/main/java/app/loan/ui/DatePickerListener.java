/*
 * Receives the date chosen in an Android DatePickerDialog and publishes it as epoch milliseconds
 * into a Compose MutableState, so composables that read that state recompose with the new date.
 * The shared Calendar is changed in place. Calendar.set(year, month, dayOfMonth) replaces only
 * those fields, so the hour, minute, second and millisecond already held in the Calendar carry
 * into the stored value. Every case index runs the same set-then-publish step.
 */
package app.loan.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.expense.ui.SmsScreenKt;
import app.ui.savings.SavingsUiKt;
import app.ui.todo.TodoUi;

import java.util.Calendar;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int caseIndex;
    /**
     * Shared with the caller; each callback overwrites its date fields, so any time of day it
     * holds is kept in the published value.
     */
    public final java.util.Calendar calendar;
    /**
     * Expected to hold a Long; each callback replaces it with the picked time in milliseconds.
     */
    public final MutableState state;

    public DatePickerListener(java.util.Calendar calendar, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.calendar = calendar;
        this.state = state;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        MutableState mutableState = this.state;
        java.util.Calendar calendar = this.calendar;
        // The stored value is computed the same way in every branch, so the index does not change
        // which instant is published.
        switch (this.caseIndex) {
            case 0:
                calendar.set(year, month, dayOfMonth);
                mutableState.setValue(Long.valueOf(calendar.getTimeInMillis()));
                break;
            case 1: {
                calendar.set(year, month, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Long.valueOf(timeInMillis));
                break;
            }
            case 2: {
                calendar.set(year, month, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Long.valueOf(timeInMillis));
                break;
            }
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
            case 5:
                calendar.set(year, month, dayOfMonth);
                mutableState.setValue(Long.valueOf(calendar.getTimeInMillis()));
                break;
            case 7:
                calendar.set(year, month, dayOfMonth);
                mutableState.setValue(Long.valueOf(calendar.getTimeInMillis()));
                break;
            case 8:
                calendar.set(year, month, dayOfMonth);
                mutableState.setValue(Long.valueOf(calendar.getTimeInMillis()));
                break;
            default:
                calendar.set(year, month, dayOfMonth);
                mutableState.setValue(Long.valueOf(calendar.getTimeInMillis()));
                break;
        }
    }
}
