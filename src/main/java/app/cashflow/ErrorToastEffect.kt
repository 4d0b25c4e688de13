/*
 * Shows a short toast each time the state's toast message becomes non-null, then clears that
 * message in the view model.
 */
package app.cashflow

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ErrorToastEffect(errorState: MutableState<CashflowUiState>, context: Context, viewModel: CashflowViewModel) {
    LaunchedEffect(errorState.value.toastMessage) {
        val snackbar = errorState.value
        val errMsg = snackbar.toastMessage
        // When the key changes back to null after clearing, the effect reruns and does nothing.
        if (errMsg != null) {
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
            viewModel._state.value = viewModel._state.value.copy(toastMessage = null)
        }
    }
}
