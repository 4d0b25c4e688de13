package app.loan.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Icon of the button that opens and closes an add form (tag 1 on the loans screen, 5 on the
 * savings tracker): a close icon while the form in [state] is open, an add icon otherwise.
 * (A lambda, not a class implementing the composable function type: the Compose compiler gives
 * such a class no invoke the material components can call.)
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StateContent(tag: Int, state: MutableState<*>): @Composable () -> Unit = {
    Icon(if (state.value as Boolean) Icons.Filled.Close else Icons.Filled.Add, contentDescription = null)
}
