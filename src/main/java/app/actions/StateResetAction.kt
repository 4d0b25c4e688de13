package app.actions

import androidx.compose.runtime.MutableState

/** Clears [state] (a form's optional value, such as its due date); [kind] is the field it serves. */
class StateResetAction(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
