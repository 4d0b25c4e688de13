package app.evrovan

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Shows the pending quick-action limit message once, then clears it.
internal class QuickActionLimitToastEffect(
    private val state: State<EvroVanUiState>,
    private val context: Context,
    private val viewModel: EvroVanViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The limit message is reset to null right after the toast, so each message shows once even if
     * the effect reruns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val message = state.value.quickActionLimitMessage
        if (message != null) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, message, 0).show()
            viewModel.mutableState.value = viewModel.mutableState.value.copy(quickActionLimitMessage = null)
        }
    }
}
