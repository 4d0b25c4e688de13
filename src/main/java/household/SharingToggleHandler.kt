/*
 * Switch callback that reads the current household id from the view model's state and launches the
 * matching update in viewModelScope. Index 0 runs UpdateSharingLambda and any other index runs
 * UpdateSpendSharingLambda, each with the new enabled value. When the state holds no household,
 * the toggle is ignored.
 */
package household

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SharingToggleHandler(
    private val viewModel: HouseholdViewModel,
    private val index: Int,
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        when (index) {
            0 -> {
                val householdId = (viewModel._state.value as HouseholdUiState).household?.id ?: return
                viewModel.viewModelScope.launch {
                    UpdateSharingLambda(viewModel, householdId, enabled)()
                }
            }
            else -> {
                val householdId = (viewModel._state.value as HouseholdUiState).household?.id ?: return
                viewModel.viewModelScope.launch {
                    UpdateSpendSharingLambda(viewModel, householdId, enabled)()
                }
            }
        }
    }
}
