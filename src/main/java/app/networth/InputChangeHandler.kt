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
