package M5

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.charts.LoadResultCoroutine
import app.charts.ProfileViewModel
import app.compose.ComposeBridge
import kotlinx.coroutines.launch

/**
 * The bug-report dialog's "Send": enabled for a description while nothing is being sent; the
 * report goes out with its type, description and screen, a toast tells the outcome, and a sent
 * report closes the dialog.
 */
@Suppress("UNCHECKED_CAST")
class p_2(
    val context: Context,
    val submitting: MutableState<*>,
    val description: MutableState<*>,
    val reportType: MutableState<*>,
    val source: String,
    val onDismiss: Function0<*>,
    val viewModel: ProfileViewModel?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val sending = submitting as MutableState<Any?>
        val text = description.value as String
        TextButton(enabled = sending.value != true && text.isNotBlank(), onClick = {
            val vm = viewModel ?: return@TextButton
            sending.value = true
            vm.viewModelScope.launch {
                LoadResultCoroutine(vm, reportType.value as String, text.trim(), source) { sent ->
                    sending.value = false
                    Toast.makeText(context, if (sent) "Thanks, report sent" else "Could not send the report", Toast.LENGTH_SHORT).show()
                    if (sent) onDismiss.invoke()
                }.run()
            }
        }) { Text(if (sending.value == true) "Sending\u2026" else "Send") }
    }
}
