package app.filters

import androidx.compose.runtime.MutableState

/** Stores [value] in [state]: a parking city chip (tag 0) picking its city. */
class SelectAction(private val tag: Int, private val state: MutableState<Any?>, private val value: String) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
