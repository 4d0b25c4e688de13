/*
 * Shows each new non-null user message as a short toast, then resets the view model's message to
 * null so it does not repeat.
 */
package app.recurring.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun MessageToastEffect(messageFlow: State<String?>, context: Context, viewModel: RecurringViewModel) {
    LaunchedEffect(messageFlow.value) {
        messageFlow.value?.let { msg ->
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            viewModel._userMessage.value = null
        }
    }
}
