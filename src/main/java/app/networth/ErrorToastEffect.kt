/*
 * Builds a coroutine block that shows the current message as a short toast and then clears the
 * view model's syncMessage; a null message does nothing.
 */
package app.networth

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun ErrorToastEffect(
    messageState: MutableState<String?>,
    context: Context,
    viewModel: NetWorthViewModel
): suspend CoroutineScope.() -> Unit = {
    val message = messageState.value

    message?.let {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        viewModel.syncMessage.value = null
    }
}
