package app.progress

import androidx.compose.runtime.MutableState

/** Progress read on each draw; kind 0 reads [state]'s number as a Float. */
class ProgressValue(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Float {
    override fun invoke(): Float = (state.value as Number).toFloat()
}
