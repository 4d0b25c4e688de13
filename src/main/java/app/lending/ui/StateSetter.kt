/*
 * Writes a value chosen by kind into one MutableState on each click: a fixed Boolean, a LoanType,
 * null, a toggled choice, or a flipped Boolean.
 */
package app.lending.ui

import androidx.compose.runtime.MutableState

/**
 * Click handler for the state setter buttons. Assigns a new value to the bound state.
 */
class StateSetter(val kind: Int, val state: MutableState<Any?>) : () -> Unit {

    override fun invoke() {
        // Any kind outside 0 to 13 flips the current value, so the state must then hold a non-null
        // Boolean.
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = true
            4 -> state.value = LoanType.LENT
            5 -> state.value = null
            6 -> state.value = LoanType.BORROWED
            // Pressing the same choice twice clears it: "MALE" becomes null, and any other value
            // becomes "MALE".
            7 -> state.value = if (state.value == "MALE") null else "MALE"
            8 -> state.value = if (state.value == "FEMALE") null else "FEMALE"
            9 -> state.value = null
            10 -> state.value = true
            11 -> state.value = true
            12 -> state.value = true
            13 -> state.value = true
            else -> state.value = !(state.value as Boolean)
        }
    }
}
