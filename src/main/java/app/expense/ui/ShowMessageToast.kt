/*
 * Shows each non-null message from the state as a short toast, then sets the state back to null
 * when it is a MutableState.
 */
package app.expense.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

/** Shows the pending message as a toast and then clears it. */
@Composable
fun ShowMessageToast(
    messageState: State<String?>,
    context: android.content.Context,
    viewModel: BudgetViewModel
) {
    val msg by messageState
    // Keyed on the message, so the effect runs again only when the text changes.
    LaunchedEffect(msg) {
        msg?.let {
            android.widget.Toast.makeText(context, it, android.widget.Toast.LENGTH_SHORT).show()
            @Suppress("UNCHECKED_CAST")
            (messageState as? MutableState<String?>)?.value = null
        }
    }
}
