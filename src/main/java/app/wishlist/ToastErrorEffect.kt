/*
 * Shows errorState's text as a short toast when it is non-null and then sets the view model's
 * message to null; a null error does nothing.
 */
package app.wishlist

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState as i0_2
import kotlinx.coroutines.CoroutineScope

class ToastErrorEffect(
    val errorState: i0_2<String?>,
    val context: Context,
    val viewModel: WishlistViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val toastMessage = errorState.value
        if (toastMessage != null) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            viewModel.message.value = null
        }
    }
}
