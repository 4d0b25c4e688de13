/*
 * Turns a date chosen in a platform date dialog into epoch milliseconds at the start of that day.
 * It writes the value into a Compose state, so readers of that state recompose with the new date.
 */
package app.recurring.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;
import java.util.List;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final MutableState dateState;

    public DatePickerListener(MutableState dateState) {
        this.dateState = dateState;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The dialog's month is zero-based, as Calendar's is, so it is passed through unchanged.
        // Hours, minutes and seconds are zeroed in the default time zone that Calendar.getInstance
        // uses.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        // Clear milliseconds so the value is the start of the day
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        List list = RecurringScreenKt.emptyList;
        Long millis = Long.valueOf(timeInMillis);
        dateState.setValue(millis);
    }
}
