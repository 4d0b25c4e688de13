package app.signup

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.charts.LoadResultCoroutine
import app.charts.ProfileViewModel
import kotlinx.coroutines.launch

/**
 * The bug-report dialog's Send (PaymentFormContent): marks the report as sending, sends its type, trimmed description
 * and source screen, then clears the mark, tells the outcome in a toast and closes the dialog once sent.
 */
@Suppress("UNCHECKED_CAST")
class SignupAction(
    val context: Context,
    val submitting: MutableState<*>,
    val reportType: MutableState<*>,
    val description: MutableState<*>,
    val source: String,
    val onDismiss: Function0<*>,
    val viewModel: ProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        val sending = submitting as MutableState<Any?>
        sending.value = true
        viewModel.viewModelScope.launch {
            LoadResultCoroutine(viewModel, reportType.value as String, (description.value as String).trim(), source) { sent ->
                sending.value = false
                Toast.makeText(context, if (sent) "Thanks, report sent" else "Could not send the report", Toast.LENGTH_SHORT).show()
                if (sent) onDismiss.invoke()
            }.run()
        }
    }
}
