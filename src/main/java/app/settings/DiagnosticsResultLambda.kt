/*
 * Handles the outcome of sending diagnostics. A non-null result clears busyFlow, shows a long
 * success or failure toast, and resets vm.proStatusState to null.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class DiagnosticsResultLambda(val resultFlow: MutableState<Boolean?>, val context: Context, val vm: SettingsViewModel, val busyFlow: MutableState<Boolean>) {

    operator fun invoke() {
        val res = resultFlow.value
        if (res != null) {
            busyFlow.value = false
            val msg = if (res) "Diagnostics sent — thanks for helping us troubleshoot" else "Couldn't send diagnostics, try again"
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            vm.proStatusState.value = null
        }
    }
}
