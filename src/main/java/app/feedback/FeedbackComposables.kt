package app.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The feedback dialog's fixed texts. */
object FeedbackComposables {
    @JvmField
    val messageLabel: @Composable () -> Unit = { Text("Your feedback") }
}

/** Outcome of sending feedback, as the feedback dialog reads it from its state. */
sealed interface SendState

/** The send failed; the dialog shows the retry line. */
data class SendError(val message: String?) : SendState

/** A rating button's label: a filled star up to the chosen rating, an empty one above it. */
fun RatingLabel(rating: Int, state: MutableState<Any?>): @Composable RowScope.() -> Unit = {
    val chosen = state.value as Int?
    Text(if (chosen != null && rating <= chosen) "★" else "☆", style = MaterialTheme.typography.titleLarge)
}
