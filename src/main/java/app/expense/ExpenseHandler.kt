package app.expense

import androidx.compose.runtime.MutableState

/**
 * Closes an add / edit form: the open flag goes false and the record being edited is cleared. The
 * product sheet uses kind 3, the wishlist panel kind 7; both close the same way.
 */
@Suppress("UNCHECKED_CAST")
class ExpenseHandler(
    val openState: MutableState<*>,
    val recordState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (openState as MutableState<Any?>).value = false
        (recordState as MutableState<Any?>).value = null
    }
}
