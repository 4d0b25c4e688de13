package app.bills

import androidx.compose.runtime.MutableState

/** Stores the typed text in [state]; the value change of the recurring payments search box (20). */
class QueryUpdateAction(private val tag: Int, private val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
