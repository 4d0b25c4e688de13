package S5

import androidx.compose.runtime.MutableState

/** Closes a dialog through its state: kind 23 clears the bug button's dialog flag, the others (11, 12, 13) the wishlist dialog's item or message. */
@Suppress("UNCHECKED_CAST")
class m_2(val kind: Int, val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = if (kind == 23) false else null
    }
}
