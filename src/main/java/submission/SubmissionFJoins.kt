/*
 * Composes the feedback dialog's send button as a composer-and-int function: it reads the sending
 * flag from uiState on each composition and submits the current text and rating through
 * FeedbackViewModel.submit.
 */
package submission

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.ComposeBridge
import app.feedback.FeedbackUiState
import app.feedback.FeedbackViewModel

/** The feedback dialog's "Send" (kind 5): submits the text and the picked rating; disabled while sending. */
class SubmitButton(
    val viewModel: FeedbackViewModel,
    val uiState: State<*>,
    val textState: MutableState<*>,
    val ratingState: MutableState<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        // A uiState value that is null or is not a FeedbackUiState counts as not sending, so the
        // button stays enabled.
        val sending = (uiState.value as? FeedbackUiState)?.sending == true
        Button(onClick = { viewModel.submit(textState.value as String, ratingState.value as Int?) }, enabled = !sending) {
            Text(if (sending) "Sending\u2026" else "Send")
        }
    }
}
