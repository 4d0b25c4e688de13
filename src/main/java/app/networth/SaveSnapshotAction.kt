/*
 * Builds the click handler that reads the snapshot form's text fields, turns them into asset and
 * liability maps, and hands them to the view model's saveSnapshot. The map keys are the same ones
 * SnapshotLoader reads back to refill the fields, so renaming a key on one side breaks the round
 * trip.
 */
package app.networth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SaveSnapshotAction(
    viewModel: NetWorthViewModel,
    cashState: MutableState<String>,
    bankState: MutableState<String>,
    liquidInvestmentsState: MutableState<String>,
    equityState: MutableState<String>,
    debtState: MutableState<String>,
    goldState: MutableState<String>,
    realEstateState: MutableState<String>,
    loansState: MutableState<String>,
    creditCardState: MutableState<String>,
    monthlyIncomeState: MutableState<String>,
    isSavingState: MutableState<Boolean>
): () -> Unit {
    return {
        val assets = mapOf(
            "cash" to (cashState.value.toDoubleOrNull() ?: 0.0),
            "bank" to (bankState.value.toDoubleOrNull() ?: 0.0),
            "liquidInvestments" to (liquidInvestmentsState.value.toDoubleOrNull() ?: 0.0),
            "equity" to (equityState.value.toDoubleOrNull() ?: 0.0),
            "debt" to (debtState.value.toDoubleOrNull() ?: 0.0),
            "gold" to (goldState.value.toDoubleOrNull() ?: 0.0),
            "realEstate" to (realEstateState.value.toDoubleOrNull() ?: 0.0)
        )
        val liabilities = mapOf(
            "loans" to (loansState.value.toDoubleOrNull() ?: 0.0),
            "creditCardDue" to (creditCardState.value.toDoubleOrNull() ?: 0.0)
        )

        // Unlike the asset and liability fields, monthly income stays null when its text does not
        // parse.
        val monthlyIncome = monthlyIncomeState.value.toDoubleOrNull()
        // The save runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to the composition.
        viewModel.viewModelScope.launch {
            viewModel.saveSnapshot(assets, liabilities, monthlyIncome)
        }
        // This line runs right after launch returns, before saveSnapshot has finished.
        isSavingState.value = false
    }
}

/** The same action for callers that hold the fields' states untyped. */
@Suppress("UNCHECKED_CAST")
@JvmName("saveSnapshotActionUntyped")
internal fun SaveSnapshotAction(
    viewModel: NetWorthViewModel,
    cashState: MutableState<Any?>,
    bankState: MutableState<Any?>,
    liquidInvestmentsState: MutableState<Any?>,
    equityState: MutableState<Any?>,
    debtState: MutableState<Any?>,
    goldState: MutableState<Any?>,
    realEstateState: MutableState<Any?>,
    loansState: MutableState<Any?>,
    creditCardState: MutableState<Any?>,
    monthlyIncomeState: MutableState<Any?>,
    isSavingState: MutableState<Any?>
): () -> Unit = SaveSnapshotAction(
    viewModel, cashState as MutableState<String>, bankState as MutableState<String>, liquidInvestmentsState as MutableState<String>,
    equityState as MutableState<String>, debtState as MutableState<String>, goldState as MutableState<String>,
    realEstateState as MutableState<String>, loansState as MutableState<String>, creditCardState as MutableState<String>,
    monthlyIncomeState as MutableState<String>, isSavingState as MutableState<Boolean>,
)
