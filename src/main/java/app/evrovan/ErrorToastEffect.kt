/*
 * Shows the state's toast message as an Android toast, then writes null back into the view model's
 * state. A later run of the effect then finds nothing and does not repeat the message.
 */
package app.evrovan

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Shows the pending toast message once, then clears it.
internal class ErrorToastEffect(
    private val state: State<EvroVanUiState>,
    private val context: Context,
    private val viewModel: EvroVanViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = state.value.toastMessage
        if (message != null) {
            Toast.makeText(context, message, 0).show()
            viewModel.mutableState.value = viewModel.mutableState.value.copy(toastMessage = null)
        }
    }
}
