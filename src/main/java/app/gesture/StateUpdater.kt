/*
 * A one-argument function whose kind picks what happens to a shared MutableState. Kind 0 reads the
 * state as a Float function and returns its result as a Float. Every other kind casts the
 * argument, writes it or true into the state and returns Unit.
 */
package app.gesture

import app.loan.ui.LoanScreens

class StateUpdater(
    val kind: Int,
    state: androidx.compose.runtime.MutableState<*>
) : Function1<Any?, Any?> {
    /**
     * The unchecked cast lets each branch store its own type, so readers of the state must expect
     * the type their kind writes.
     */
    @Suppress("UNCHECKED_CAST")
    val state = state as androidx.compose.runtime.MutableState<Any?>

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val value = o as Float
                // Kind 0 never writes the state: if it holds a function that doubles its input,
                // invoke(2f) returns 4f.
                return (state.value as Function1<Float, Number>).invoke(value).toFloat()
            }
            1 -> { val s = o as String; state.value = s; return Unit }
            2 -> { val s = o as String; state.value = s; return Unit }
            3 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            4 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            5 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            6 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            7 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            8 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            9 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            10 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            11 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            12 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            13 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            14 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            15 -> { val s = o as String; val items = LoanScreens.items; state.value = s; return Unit }
            // Kinds 16 and 26 expect a Boolean and a Long; a wrong type or null throws at the
            // cast, before the state changes.
            16 -> { val flag = o as Boolean; state.value = flag; return Unit }
            17 -> { val s = o as String; state.value = s; return Unit }
            18 -> { val s = o as String; state.value = s; return Unit }
            19 -> { val s = o as String; state.value = s; return Unit }
            20 -> { val s = o as String; state.value = s; return Unit }
            // Kind 21 still requires a String argument but stores true instead of it.
            21 -> { val s = o as String; state.value = true; return Unit }
            22 -> { val s = o as String; state.value = s; return Unit }
            23 -> { val s = o as String; state.value = s; return Unit }
            24 -> { val s = o as String; state.value = s; return Unit }
            25 -> { val s = o as String; state.value = s; return Unit }
            26 -> { val value = o as Long; state.value = value; return Unit }
            27 -> { val s = o as String; state.value = s; return Unit }
            28 -> { val s = o as String; state.value = s; return Unit }
            else -> { val s = o as String; state.value = s; return Unit }
        }
    }
}
