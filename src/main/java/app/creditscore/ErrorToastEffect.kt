/*
 * Shows the pending toast message once and then clears it from the view model's state flow.
 * Because of the clear, a later run finds null and shows nothing.
 */
package app.creditscore

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ErrorToastEffect(
    private val uiState: State<ProfileUiState>,
    private val context: Context,
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val toastMessage = uiState.value.toastMessage
        if (toastMessage != null) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            val stateFlow = viewModel.uiStateFlow
            // The flow is replaced with a copy where only the message is cleared.
            stateFlow.value = stateFlow.value.copy(toastMessage = null)
        }
    }
}
