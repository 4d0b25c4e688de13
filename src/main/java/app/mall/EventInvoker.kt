package app.mall

import androidx.compose.runtime.MutableState

/**
 * Click and error callbacks of list rows; [kind] picks the row. Kind 3 with a record and a state
 * selects the record (the product list's remove prompt). Built from a state and a kind, it is the
 * wishlist row's error callback: the message it receives goes into the state.
 */
@Suppress("UNCHECKED_CAST")
class EventInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit, (Any?) -> Unit {
    private var stateOnly = false

    constructor(state: MutableState<*>, kind: Int) : this(kind, state, null) {
        stateOnly = true
    }

    override fun invoke() {
        when (kind) {
            3 -> (second as MutableState<Any?>).value = first
            // The spend breakdown's group card: opens the group, or closes it when it is the open one.
            16 -> (second as MutableState<Any?>).value = (first as app.insights.GroupSpend).group.takeIf { it !== (second as MutableState<Any?>).value }
            else -> throw IllegalStateException("EventInvoker kind $kind has no click action")
        }
    }

    override fun invoke(value: Any?) {
        if (stateOnly) {
            (first as MutableState<Any?>).value = value
        } else {
            invoke()
        }
    }
}
