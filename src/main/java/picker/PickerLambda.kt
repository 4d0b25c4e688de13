package picker

import androidx.compose.runtime.MutableState

/** A field's change callback (kinds 22, 23): stores the new value (the menu's open flag, the typed text) in [state]. */
class PickerLambda(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
