package app.filters

import androidx.compose.runtime.MutableState
import app.recurring.ui.DetectionMode

/** Stores [mode] in [state]: a recurring payments filter chip (tag 11) picking its mode. */
class SelectEntryAction(private val tag: Int, private val mode: DetectionMode, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = mode
    }
}
