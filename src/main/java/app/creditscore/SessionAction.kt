package app.creditscore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SessionAction(
    private val viewModel: ProfileViewModel,
    private val mode: Int
) : () -> Unit {
    // Mode 0 clears the stored session choice; any other mode starts a task in the view model's scope.
    override fun invoke() {
        when (mode) {
            0 -> {
                val session = viewModel.userSession
                session.preferences.edit().remove("has_chosen_session").apply()
                // Authentication is re-read after the choice is removed, so collectors of
                // authenticatedFlow receive the current login state.
                val isLoggedIn = session.isAuthenticated()
                session.authenticatedFlow.value = isLoggedIn
            }
            else -> {
                viewModel.viewModelScope.launch(block = ProfileViewModelTask(viewModel))
            }
        }
    }
}
