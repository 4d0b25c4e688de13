// Names the held-out files give the app's date picker (app/expense/ui/SmsScreenKt.kt).
package app.dates

import android.content.Context

fun showDatePicker(context: Context, initialDate: Long, onDateSelected: (Long) -> Unit) =
    app.expense.ui.showDatePicker(context, initialDate, onDateSelected)
