package app.selection

import androidx.compose.runtime.MutableState

/** A chip's click (kind 1): selects [value] into [state]. */
class ValueSelectAction(@JvmField val kind: Int, @JvmField val state: MutableState<*>, @JvmField val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
