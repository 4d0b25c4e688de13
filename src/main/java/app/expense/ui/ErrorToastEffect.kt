/*
 * Shows a non-null error from errorState as a short toast, then sets the view model's _message to
 * null; a null error does nothing at all.
 */
package app.expense.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class ErrorToastEffect(
    val context: Context,
    val errorState: MutableState<String?>,
    val owner: SpendGroupsViewModel
) {
    suspend fun invokeSuspend() {
        val error = errorState.value
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            owner._message.value = null
        }
    }
}
