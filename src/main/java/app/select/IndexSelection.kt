package app.select

import androidx.compose.runtime.MutableState

/** A rating button's click: stores its [index] in the shared selection state. */
class IndexSelection(private val index: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = index
    }
}
