package actions

import androidx.compose.runtime.MutableState

/** A dialog button's click (kinds 1 and 2): runs [action] with the two fields' current values. */
class ActionClick(
    @JvmField val action: Function2<Any?, Any?, Unit>,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action(first.value, second.value)
    }
}
