/*
 * Shows each new non-null error message as a short toast, then clears the view model's error
 * message so the same text does not show again.
 */
package app.recurring.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun ErrorToastEffect(errorFlow: State<String?>, context: Context, viewModel: RecurringViewModel) {
    LaunchedEffect(errorFlow.value) {
        errorFlow.value?.let { msg ->
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            viewModel.errorMessage.value = null
        }
    }
}
