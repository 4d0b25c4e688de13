package app.dashboard

import androidx.compose.runtime.MutableState

/** Click actions of the home header's alerts menu: kind 4 opens it, kind 5 closes it. */
class CaseAction(
    private val kind: Int,
    private val expanded: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (expanded as MutableState<Boolean>).value = kind == 4
    }
}
