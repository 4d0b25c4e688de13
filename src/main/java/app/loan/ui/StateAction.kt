package app.loan.ui

import androidx.compose.runtime.MutableState

/**
 * Click action on one piece of screen state, [tag] picking what it does: 6 and 7 choose the field
 * the add form computes from (tenure or EMI), 13 opens or closes the add form, 14 opens it and 15
 * clears the parking city filter.
 */
class StateAction(private val tag: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (tag) {
            6 -> target.value = RepaymentType.TENURE
            7 -> target.value = RepaymentType.EMI
            13 -> target.value = !(target.value as Boolean)
            14 -> target.value = true
            else -> target.value = null
        }
    }
}
