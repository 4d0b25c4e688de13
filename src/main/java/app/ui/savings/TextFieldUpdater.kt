/*
 * Writes text field changes into a captured Compose state. Each instance pairs an integer index
 * with a target state; when called, it casts the new value according to that index and stores it.
 * Indices 8, 9, 10 and 19 expect a TextFieldValue, and index 20 keeps only digits. Every other
 * index, including any above 27, expects a String.
 */
package app.ui.savings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Value-change callbacks that write the new value into a captured state. */
class TextFieldUpdater(val index: Int, target: MutableState<*>) : (Any?) -> Unit {
    /**
     * The state is retyped to accept Any? so that the branches can store either a String or a
     * TextFieldValue. Nothing checks the state's real type until a value is written.
     */
    @Suppress("UNCHECKED_CAST")
    val target = target as MutableState<Any?>

    /**
     * A value of the wrong type for its index throws ClassCastException before the state changes.
     * A null value also throws, since every cast is to a non-null type.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> target.value = value as String
            1 -> target.value = value as String
            2 -> target.value = value as String
            3 -> target.value = value as String
            4 -> target.value = value as String
            5 -> target.value = value as String
            6 -> target.value = value as String
            7 -> target.value = value as String
            8 -> target.value = value as TextFieldValue
            9 -> target.value = value as TextFieldValue
            10 -> target.value = value as TextFieldValue
            11 -> target.value = value as String
            12 -> target.value = value as String
            13 -> target.value = value as String
            14 -> target.value = value as String
            15 -> target.value = value as String
            16 -> target.value = value as String
            17 -> target.value = value as String
            18 -> target.value = value as String
            19 -> target.value = value as TextFieldValue
            // Keeps only the digits of the entered text.
            20 -> target.value = (value as String).filter { it.isDigit() }
            21 -> target.value = value as String
            22 -> target.value = value as String
            23 -> target.value = value as String
            24 -> target.value = value as String
            25 -> target.value = value as String
            26 -> target.value = value as String
            27 -> target.value = value as String
            else -> target.value = value as String
        }
    }
}
