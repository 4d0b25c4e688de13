/*
 * Returns a callback over opening cash, opening bank, monthly income and an optional salary day,
 * tied to one view model and dialog flag.
 */
package app.cashflow

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Saves the entered values in the background and closes the dialog.
internal fun RefreshLambda(
    viewModel: CashflowViewModel,
    showDialog: MutableState<Boolean>,
): (openingCash: Double, openingBank: Double, monthlyIncome: Double, salaryDay: Int?) -> Unit = { openingCash, openingBank, monthlyIncome, salaryDay ->
    viewModel.viewModelScope.launch {
        // The dialog flag is cleared before this save completes.
        viewModel.saveInputs(openingCash, openingBank, monthlyIncome, salaryDay)
    }
    showDialog.value = false
}
