/*
 * Deletes the account and publishes whether the call returned without throwing.
 */
package app.settings

internal class AuthStatusUpdater(private val viewModel: SettingsViewModel) {
    suspend fun update() {
        viewModel.authResultState.value = runCatching { viewModel.authRepository.deleteAccount() }.isSuccess
    }
}
