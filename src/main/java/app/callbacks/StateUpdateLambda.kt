package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Writes a value into [state]; kind 24 puts a retrieved OTP into the code field, caret at its end. */
class StateUpdateLambda(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val code = value as String
        state.value = TextFieldValue(code, TextRange(code.length))
    }
}
