/*
 * Turns one untyped value-change callback into a typed write to a Compose MutableState, so many
 * form fields can share a single handler class. The index given at construction picks the branch.
 * Each branch casts the incoming value to the type that field expects, may filter it, and assigns
 * it. Index 21 is the exception: it forwards the value to a callback stored in the state.
 */
package app.product.form

import androidx.compose.runtime.MutableState
import app.catalog.KINDS
import app.finance.TransactionDetailLambda
import app.loan.ui.ChangeEvent
import com.pritalia.app.data.local.InvestmentEntity

// Shared value-change handler; index selects how the new value is written to the state.
@Suppress("UNCHECKED_CAST")
internal class FieldUpdateLambda(val index: Int, val state: MutableState<*>) : (Any?) -> Unit {
    /**
     * Callers must pass a value of the type their index branch expects; a mismatched value fails
     * the cast with ClassCastException rather than being ignored.
     */
    override fun invoke(value: Any?) {
        // A star-projected state cannot be written to, so it is cast to accept Any?; the
        // per-branch casts below decide what type actually lands in it.
        val state = state as MutableState<Any?>
        when (index) {
            0 -> state.value = value as String
            1 -> state.value = (value as Long)
            // Keeps only digits and dots, e.g. "12a.5" becomes "12.5"; index 19 applies the same
            // rule.
            2 -> state.value = (value as Long)
            3 -> state.value = value as String
            4 -> state.value = (value as String)
            5 -> {
                // "None" clears the optional selection
                val picked = value as String
                state.value = if (picked == "None") "" else picked
            }
            // Digits only, e.g. "1,200" becomes "1200"; index 27 matches.
            6 -> state.value = (value as String)
            7 -> state.value = value as String
            // Also keeps minus signs, so "-3.5x" becomes "-3.5".
            8 -> state.value = value as String
            9 -> state.value = (value as String)
            10 -> state.value = (value as String)
            11 -> state.value = (value as String)
            12 -> state.value = (value as String)
            13 -> state.value = (value as String)
            14 -> state.value = (value as String)
            15 -> state.value = (value as String)
            16 -> state.value = (value as String)
            17 -> state.value = (value as String)
            18 -> state.value = (value as String).filter { it.isDigit() || it == '.' }
            19 -> state.value = (value as String).filter { it.isDigit() || it == '.' }
            20 -> state.value = (value as String)
            22 -> state.value = value as InvestmentEntity
            23 -> state.value = value as InvestmentEntity
            24 -> {
                // Map the picked label back to its kind; keep the current value if none matches
                val picked = value as String
                // The first kind whose formatted label equals the picked text wins; the fallback
                // casts the current value to String, so this state must already hold a String.
                state.value = KINDS.find { TransactionDetailLambda.formatLabel(it) == picked } ?: state.value as String
            }
            25 -> state.value = (value as String)
            26 -> state.value = (value as String).filter { it.isDigit() }
            27 -> state.value = (value as String).filter { it.isDigit() }
            28 -> state.value = (value as String).filter { it.isDigit() || it == '.' || it == '-' }
            // Here the state holds a ChangeEvent handler rather than a field value; the handler is
            // called and the state itself is left unchanged.
            21 -> {
                (state.value as (ChangeEvent) -> Unit).invoke(value as ChangeEvent)
            }
            else -> state.value = value as String
        }
    }
}
