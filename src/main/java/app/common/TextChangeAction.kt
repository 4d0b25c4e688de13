package app.common

import androidx.compose.runtime.MutableState

/** Stores the typed text in [state]; the value change of the loans (15) and parking (27) search boxes. */
class TextChangeAction(private val tag: Int, private val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
