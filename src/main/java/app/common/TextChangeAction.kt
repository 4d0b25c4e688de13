package app.common

import androidx.compose.runtime.MutableState

/** Stores the typed text in [state]; the value change of the search boxes (loans 15, parking 27, recurring 20, savings 7). */
class TextChangeAction(private val tag: Int, private val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
