package app.creditscore

import androidx.compose.runtime.MutableState

/** Opens or closes the form whose visibility [state] holds (tag 18: the savings tracker's add form). */
class ClickAction(private val tag: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
