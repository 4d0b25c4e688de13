/*
 * Builds a coroutine block that sends preferenceKey, preferenceValue and preferenceLimit as city,
 * income bracket and salary day, then reports the outcome through toastMessage.
 */
package app.creditscore

import kotlinx.coroutines.CoroutineScope

internal fun SavePreferencesLambda(
    viewModel: ProfileViewModel,
    preferenceKey: String,
    preferenceValue: String?,
    preferenceLimit: Int?
): suspend CoroutineScope.() -> Unit {
    val invoke: suspend CoroutineScope.() -> Unit = invoke@{
        // A thrown exception or a null result both count as not persisted.
        val persisted = runCatching {
            viewModel.authRepository.updateProfile(
                city = preferenceKey,
                incomeBracket = preferenceValue,
                salaryDayOfMonth = preferenceLimit,

            )
        }.getOrNull()
        if (persisted != null) {
            // refresh launches its own coroutine, so the toast is set before the reload finishes.
            viewModel.refresh()
            viewModel._uiState.value = viewModel._uiState.value.copy(
                toastMessage = "Preferences saved"
            )
        } else {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                toastMessage = "Couldn't save — check your connection and try again"
            )
        }
    }
    return invoke
}
