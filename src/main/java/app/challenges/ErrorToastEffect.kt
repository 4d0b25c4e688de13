/*
 * Shows a pending join error as a toast, then clears joinError in the view model so the next run
 * finds nothing to show.
 */
package app.challenges

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState as i0_2

class ErrorToastEffect(private val state: i0_2<ChallengesUiState>, private val context: Context, private val viewModel: ChallengesViewModel) {
    suspend fun run() {
        val err = state.value.joinError
        if (err != null) {
            Toast.makeText(context, err, 0).show()
            viewModel._uiState.value = viewModel._uiState.value.copy(joinError = null)
        }
    }
}
