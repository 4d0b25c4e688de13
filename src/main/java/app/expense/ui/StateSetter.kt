/*
 * Writes its single argument into the given state, cast according to kind. Kinds 3, 4, 15 and 16
 * expect a Long, 14 accepts a nullable String, and every other kind requires a non-null String.
 */
package app.expense.ui

import androidx.compose.runtime.MutableState

class StateSetter(
    val kind: Int,
    val state: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            14 -> state.value = p1 as String?
            3, 4 -> state.value = (p1 as Long)
            15, 16 -> state.value = (p1 as Long)
            0, 1, 2 -> state.value = (p1 as String)
            else -> state.value = (p1 as String)
        }
    }
}
