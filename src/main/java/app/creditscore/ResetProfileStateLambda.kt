/*
 * Builds a coroutine block that signs out through the repository, then replaces the whole UI
 * state.
 */
package app.creditscore

import app.creditscore.ProfileViewModel.ProfileUiState
import kotlinx.coroutines.CoroutineScope

internal fun ResetProfileStateLambda(
    viewModel: ProfileViewModel
): suspend CoroutineScope.() -> Unit {
    val invoke: suspend CoroutineScope.() -> Unit = invoke@{
        viewModel.authRepository.signOut()
        // Defaults clear the profile, score, avatar and messages.
        viewModel._uiState.value = ProfileUiState(isAuthenticated = false, isLoading = false)
    }
    return invoke
}
