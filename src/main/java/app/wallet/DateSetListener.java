/*
 * Date picker callback that writes the chosen date into a shared Calendar and stores the date,
 * formatted, as a string in a Compose state.
 */
package app.wallet;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final SimpleDateFormat formatter;
    public final MutableState state;

    public DateSetListener(Calendar calendar, SimpleDateFormat simpleDateFormat, MutableState mutableState) {
        this.calendar = calendar;
        this.formatter = simpleDateFormat;
        this.state = mutableState;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        // The month is zero-based, as both DatePicker and Calendar use it. The time fields keep
        // whatever the calendar held before.
        calendar.set(year, month, dayOfMonth);
        String str = this.formatter.format(calendar.getTime());
        List list = WalletScreensKt.frequencyOptions;
        this.state.setValue(str);
    }
}
