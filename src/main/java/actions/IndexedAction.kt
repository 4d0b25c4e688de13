package actions

import alerts.SmartAlert
import androidx.compose.runtime.MutableState

/** Click actions of the insights column, chosen by [index]. 21 dismisses [target] by adding its id to [state]. */
class IndexedAction(
    private val index: Int,
    private val target: Any?,
    private val state: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val dismissed = state as MutableState<Set<String>?>
                dismissed.value = (dismissed.value ?: emptySet()) + (target as SmartAlert).id
            }
        }
    }
}
