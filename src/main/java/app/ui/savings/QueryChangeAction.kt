package app.ui.savings

import androidx.compose.runtime.MutableState

/** Stores the typed text in [state]; the value change of the savings tracker search box (7). */
class QueryChangeAction(private val tag: Int, private val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
