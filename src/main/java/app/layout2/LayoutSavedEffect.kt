/*
 * Reacts to a finished save: when the state reports done, it shows a long toast, then runs exactly
 * one of the two navigation callbacks.
 */
package app.layout2

import android.widget.Toast
import androidx.compose.runtime.State

internal suspend fun LayoutSavedEffect(
    context: android.content.Context,
    onGoToArrange: () -> Unit,
    onStayHere: () -> Unit,
    uiState: State<LayoutQuizUiState>
) {
    if (uiState.value.done) {
        // Save always happens -- offline is handled inside the view-model.
        Toast.makeText(
            context,
            "Your layout is set — you can fine-tune it in Arrange Services.",
            Toast.LENGTH_LONG
        ).show()
        // The goToArrangeAfter flag is the one passed when saving began.
        if (uiState.value.goToArrangeAfter) {
            onGoToArrange()
        } else {
            onStayHere()
        }
    }
}
