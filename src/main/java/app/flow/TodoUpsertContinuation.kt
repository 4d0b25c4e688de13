package app.flow

import androidx.compose.runtime.MutableState

/** The snapshot form's edit callback (kind 21): any field edit marks the form as edited. */
class TodoUpsertContinuation(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = true
    }
}
