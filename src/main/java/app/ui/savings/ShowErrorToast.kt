/*
 * A suspend block that, when the message state holds text, shows it as a short toast and then
 * clears the view model's mutableMessage; a null message does nothing.
 */
package app.ui.savings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Shows the pending view-model message as a toast, then clears it. */
class ShowErrorToast(
    @JvmField val message: State<String?>,
    @JvmField val context: Context,
    @JvmField val viewModel: SavingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = message.value
        if (value != null) {
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
            viewModel.mutableMessage.value = null
        }
    }
}
