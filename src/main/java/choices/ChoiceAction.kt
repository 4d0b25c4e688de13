package choices

import androidx.compose.runtime.MutableState

/** A choice chip's click: stores its option in the selection state. */
class ChoiceAction(
    @JvmField val caseIndex: Int,
    @JvmField val option: Any?,
    @JvmField val selection: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as MutableState<Any?>).value = option
    }
}
