package app.expense

import androidx.compose.runtime.MutableState

/** Closes the payment sheet: clears the open flag and the ticket being edited. */
class DismissLambda(
    val openState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        openState.value = false
        selectedState.value = null
    }
}
