package app.product.form

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import composeruntime.i0_2
import kotlinx.coroutines.CoroutineScope

/** Shows the pending message as a toast and then clears it. */
class ErrorToastCollector(
    val errorState: i0_2,
    val context: Context,
    val viewModel: ProductViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled screen builds it, with the coroutine's continuation argument, which is not used. */
    constructor(errorState: State<*>, context: Context, viewModel: ProductViewModel, continuation: Any?) :
        this(errorState as i0_2, context, viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        val msg = errorState.value as String?
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            // Clearing the message after the toast keeps the same text from being shown again on
            // the next run, since a null message is skipped.
            viewModel.mutableMessage.value = null
        }
    }
}
