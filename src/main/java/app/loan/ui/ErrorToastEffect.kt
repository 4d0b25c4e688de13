/*
 * When errorState holds text, shows it as a short toast and then sets the view model's
 * mutableMessage to null; a null state does nothing.
 */
package app.loan.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class ErrorToastEffect(
    private val errorState: MutableState<String?>,
    private val context: Context,
    private val viewModel: LoanViewModel
) {
    suspend fun invoke() {
        errorState.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.mutableMessage.value = null
        }
    }
}
