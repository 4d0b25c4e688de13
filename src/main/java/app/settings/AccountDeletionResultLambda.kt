/*
 * Handles the outcome of an account deletion. When resultFlow holds true or false, it clears
 * busyFlow, shows a long toast for success or failure, and resets vm.authResultState to null. A
 * null result does nothing.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class AccountDeletionResultLambda(val resultFlow: MutableState<Boolean?>, val context: Context, val vm: SettingsViewModel, val busyFlow: MutableState<Boolean>) {

    operator fun invoke() {
        val result = resultFlow.value
        // Null means no result yet, so the busy flag and state stay as they are.
        if (result != null) {
            busyFlow.value = false
            val msg = if (result) {
                "Your account has been deleted"
            } else {
                "Couldn't delete your account — check your connection and try again"
            }
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            vm.authResultState.value = null
        }
    }
}
