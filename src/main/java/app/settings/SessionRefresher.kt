/*
 * Signs the user out through the auth repository and does nothing else.
 */
package app.settings

internal class SessionRefresher(private val viewModel: SettingsViewModel) {
    suspend fun refresh() {
        viewModel.authRepository.signOut()
    }
}
