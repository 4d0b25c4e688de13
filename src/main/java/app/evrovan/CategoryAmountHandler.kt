/*
 * Serves as one callback for two events, picked by kind, and casts its untyped constructor
 * arguments to match that choice. For kind 0, source is the dragged DrawerItem, holder is the
 * state holding the dragged route and owner is a float state. For any other kind, source is the
 * typed-answers map, holder is the BudgetRow and owner is the BudgetsViewModel. A kind paired with
 * the wrong arguments fails with a ClassCastException on the first call.
 */
package app.evrovan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.budget.BudgetRow
import app.budget.BudgetsViewModel
import app.budget.debouncedSave

import kotlinx.coroutines.launch

// Kind 0 handles the start of a drag on a service row; any other kind handles an edited budget amount.
internal class CategoryAmountHandler(
    private val source: Any?,
    private val holder: Any?,
    private val owner: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val event = input as Offset
                // Records which row is being dragged and sets the float state to 0 for the new
                // drag.
                val draggedRoute = (source as DrawerItem).route
                (holder as MutableState<String?>).value = draggedRoute
                (owner as MutableFloatState).floatValue = 0f
            }
            else -> {
                val raw = input as String
                // Keeps only the digits, so "1,250" becomes "1250". A blank or non-numeric entry
                // becomes "", which parses to 0.0 below and removes the category's limit.
                val digits = StringBuilder()
                for (ch in raw) {
                    if (ch.isDigit()) digits.append(ch)
                }
                val digitsStr = digits.toString()
                val row = holder as BudgetRow
                val answers = source as MutableMap<String, String>
                val state = owner as BudgetsViewModel
                val category = row.category
                answers.put(category, digitsStr)
                val v = digitsStr.toDoubleOrNull() ?: 0.0
                val newMap = state.limitsFlow.value.toMutableMap()
                if (v > 0) newMap.put(category, v) else newMap.remove(category)
                // A new map is assigned so the flow's value actually changes. Editing the old map
                // in place would leave the value unchanged.
                state.limitsFlow.value = newMap
                // Cancels this category's previous save job before launching one for the new
                // value, so rapid edits do not each start their own save.
                val existing = state.debounceJobs.get(category)
                existing?.cancel(null)
                state.debounceJobs
                    .put(
                        category,
                        state.viewModelScope.launch { state.debouncedSave(category, v) }
                    )
            }
        }
    }
}
