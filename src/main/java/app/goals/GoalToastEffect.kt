/*
 * Shows a non-null message as a short toast, then sets the view model's message to null.
 */
package app.goals

fun GoalToastEffect(messageState: androidx.compose.runtime.MutableState<String?>, context: android.content.Context, viewModel: GoalsViewModel) {
    val messageValue = messageState.value
    if (messageValue != null) {
        android.widget.Toast.makeText(context, messageValue, android.widget.Toast.LENGTH_SHORT).show()
        viewModel.messageState.value = null
    }
}
