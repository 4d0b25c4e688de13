package app.networth

import androidx.compose.runtime.MutableState

/**
 * String values are stored, then forwarded. Double and List values are forwarded, then updateState
 * is set to false. Any other type, including null, is ignored.
 */
internal fun InputChangeHandler(
    updateState: MutableState<Any?>,
    onStateChange: (Any?) -> Unit
): (Any?) -> Unit {
    return { newValue ->
        when(newValue) {
            is String -> {
                updateState.value = newValue
                onStateChange(newValue)
            }
            is Double -> {
                onStateChange(newValue)
                updateState.value = false
            }
            is List<*> -> {
                onStateChange(newValue)
                updateState.value = false
            }
        }
    }
}

/** A field's handler as the snapshot form builds it: stores the text in [state], then tells [onChange]. */
internal fun InputChangeHandler(onChange: (Any?) -> Unit, state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Unit =
    InputChangeHandler(state, onChange)
