package app.networth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.util.NumberParser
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
    // A blank or unparseable asset or liability field is saved as 0.0. These keys must match the
    // ones SnapshotLoader reads.
    return {
        val assets = mapOf(
            "cash" to (NumberParser.parseAmount(cashState.value) ?: 0.0),
            "bank" to (NumberParser.parseAmount(bankState.value) ?: 0.0),
            "liquidInvestments" to (NumberParser.parseAmount(liquidInvestmentsState.value) ?: 0.0),
            "equity" to (NumberParser.parseAmount(equityState.value) ?: 0.0),
            "debt" to (NumberParser.parseAmount(debtState.value) ?: 0.0),
            "gold" to (NumberParser.parseAmount(goldState.value) ?: 0.0),
            "realEstate" to (NumberParser.parseAmount(realEstateState.value) ?: 0.0)
        )
        val liabilities = mapOf(
            "loans" to (NumberParser.parseAmount(loansState.value) ?: 0.0),
            "creditCardDue" to (NumberParser.parseAmount(creditCardState.value) ?: 0.0)
        )

        // Unlike the maps, monthly income stays null when parseAmount returns null.
        val monthlyIncome = NumberParser.parseAmount(monthlyIncomeState.value)
        // The save runs in viewModelScope, tied to the ViewModel rather than the screen. launch
        // returns at once, so the reset below runs before saveSnapshot finishes.
        viewModel.viewModelScope.launch {
            viewModel.saveSnapshot(assets, liabilities, monthlyIncome)
        }
        isSavingState.value = false
    }
}
