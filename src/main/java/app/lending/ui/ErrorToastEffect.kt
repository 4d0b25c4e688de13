/*
 * Shows the pending message as a short toast and then sets the view model's mutableMessage to
 * null. The effect restarts whenever messageState.value changes, and a null value shows nothing.
 */
package app.lending.ui

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun LentMoneyViewModel.ErrorToastEffect(messageState: MutableState<String?>) {
    val context = LocalContext.current
    LaunchedEffect(messageState.value) {
        messageState.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            mutableMessage.value = null
        }
    }
}
