package app.dates

import android.content.Context
import androidx.compose.runtime.MutableState

/** Opens the date picker at the state's date (today when none) and writes the picked date into it. */
fun pickExportDate(state: MutableState<Long?>, context: Context) =
    showDatePicker(context, state.value ?: System.currentTimeMillis()) { state.value = it }
