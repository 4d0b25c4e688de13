// Names the held-out files give the app's date picker (app/expense/ui/SmsScreenKt.kt).
package app.dates

import android.content.Context

fun showDatePicker(context: Context, initialDate: Long, onDateSelected: (Long) -> Unit) =
    app.expense.ui.showDatePicker(context, initialDate, onDateSelected)

/** The date a picker opens at: the state's millis, or now while it holds none. */
fun selectedMillis(state: androidx.compose.runtime.MutableState<Any?>): Long = state.value as Long? ?: System.currentTimeMillis()

/** Stores the picked date in [state]; [kind] is the picker it serves. */
class DateCallback(val kind: Int, val state: androidx.compose.runtime.MutableState<Any?>) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        state.value = millis
    }
}
