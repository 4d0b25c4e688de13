package app.expense

import androidx.compose.runtime.MutableState

/**
 * Save click of the payment form: hands kind, location, amount, paid date and notes, read from
 * the form's states at click time, to onSubmit.
 */
class TicketSubmitAction(
    val onSubmit: Function5<*, *, *, *, *, Unit>,
    val amountState: MutableState<String>,
    val kindState: MutableState<String>,
    val locationState: MutableState<String>,
    val dateState: MutableState<*>,
    val notesState: MutableState<String>,
    val caseIndex: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val amount = amountState.value.toDouble()
        (onSubmit as Function5<String, String, Double, Long, String?, Unit>).invoke(
            kindState.value, locationState.value, amount, dateState.value as Long, notesState.value,
        )
    }
}
