package app.tax.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State

// Shows a pending export error as a toast, then clears it
class ShowErrorToast(
  private val viewModel: TaxViewModel,
  private val context: Context,
  private val errorMessage: State<String?>,
) {
  suspend operator fun invoke() {
    val message = errorMessage.value
    // With no pending error, no toast is shown and nothing is cleared.
    if (message == null) return Unit
    Toast.makeText(
      context,
      message,
      Toast.LENGTH_SHORT
    ).show()
    // Cleared after showing, so a later call shows nothing until a new error is set.
    viewModel.exportError.value = null
  }
}
