/*
 * Runs as a coroutine effect: when the message state holds text, it shows that text as a short
 * toast and then sets the view model's message to null.
 */
package app.expense

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState as i0_2
import kotlinx.coroutines.CoroutineScope

/** Shows the pending status message as a toast, then clears it. */
class ToastMessageEffect(
    val messageState: i0_2<String?>,
    val context: Context,
    val host: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = messageState.value
        if (text != null) {
            // The duration argument 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, text, 0).show()
            host.message.value = null
        }
    }
}
