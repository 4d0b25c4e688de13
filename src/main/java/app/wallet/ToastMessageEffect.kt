package app.wallet

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

// Shows a pending status message once, then clears it in the view model.
fun ToastMessageEffect(
    messageState: MutableState<String?>,
    context: Context,
    viewModel: WalletCardsViewModel,
) {
    val msg = messageState.value
    if (msg != null) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        // Resets the view model's statusMessage, not messageState, once the toast is shown.
        viewModel.statusMessage.value = null
    }
}
