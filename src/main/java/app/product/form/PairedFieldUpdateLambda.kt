/*
 * Handles a text field whose edits make a related value stale: invoke stores the new String in
 * state, then clears secondaryState to null for index 0 and to ScheduleType.NONE for any other
 * index.
 */
package app.product.form

import androidx.compose.runtime.MutableState
import app.ui.savings.ScheduleType

// Writes the new text and resets the dependent state.
@Suppress("UNCHECKED_CAST")
internal class PairedFieldUpdateLambda(val state: MutableState<*>, val secondaryState: MutableState<*>, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = state as MutableState<Any?>
        val secondaryState = secondaryState as MutableState<Any?>
        when (index) {
            0 -> {
                state.value = value as String
                secondaryState.value = null
            }
            else -> {
                state.value = value as String
                secondaryState.value = ScheduleType.NONE
            }
        }
    }
}
