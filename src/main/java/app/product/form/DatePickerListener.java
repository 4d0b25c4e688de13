/*
 * Turns a date picked in an Android DatePickerDialog into epoch milliseconds and hands them to a
 * callback. It does this by writing the picked year, month and day into a Calendar it shares with
 * its creator. Kind 1 also moves the time to the last second of that day. Every other kind keeps
 * the calendar's existing time of day.
 */
package app.product.form;


import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Calendar calendar;
    /**
     * Receives the boxed Long millisecond value after each pick.
     */
    public final Function1 onDateChanged;

    public DatePickerListener(Calendar calendar, Function1 function1, int i) {
        this.kind = i;
        this.calendar = calendar;
        this.onDateChanged = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (kind) {
            case 0: {
                // The picker's month is zero-based, like Calendar's, so it passes through
                // unchanged. Hour, minute and second keep whatever the calendar already held.
                this.calendar.set(year, month, day);
                Long time = this.calendar.getTimeInMillis();
                this.onDateChanged.invoke(time);
                return;
            }
            case 1: {
                // End date covers the whole selected day
                this.calendar.set(year, month, day, 23, 59, 59);
                Long time = this.calendar.getTimeInMillis();
                this.onDateChanged.invoke(time);
                return;
            }
            case 2: {
                this.calendar.set(year, month, day);
                Long time = this.calendar.getTimeInMillis();
                this.onDateChanged.invoke(time);
                return;
            }
            default: {
                // Any kind outside 0 to 2 behaves like kinds 0 and 2.
                this.calendar.set(year, month, day);
                Long time = this.calendar.getTimeInMillis();
                ((Function1) this.onDateChanged).invoke(time);
                return;
            }
        }
    }
}
