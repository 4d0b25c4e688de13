/*
 * A suspend function object, meant to run as a coroutine effect, that turns a pending rewards
 * message into a short Android toast.
 */
package app.rewards

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ToastEffect(
    private val state: MutableState<RewardsUiState>,
    private val context: Context,
    private val viewModel: RewardsViewModel,
) : suspend (CoroutineScope) -> Unit
{
	// Shows a pending message once, then clears it from the view model's state.
	override suspend operator fun invoke(coroutineScope: CoroutineScope)
	{
		val message = state.value.message

		if (message != null)
		{
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
			val flowVal = viewModel.state
			// copy keeps every other field, and setting message to null stops the same toast from
			// showing again when the effect reruns.
			flowVal.value = flowVal.value.copy(message = null)
		}
	}
}
