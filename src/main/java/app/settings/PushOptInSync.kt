/*
 * Applies the push opt-in choice, and when it is not applied, resets pushOptInState from the
 * stored preference, which defaults to true.
 */
package app.settings

internal class PushOptInSync(private val viewModel: SettingsViewModel, private val optIn: Boolean) {
    suspend fun sync() {
        val applied = viewModel.pushRepository.setOptIn(optIn)
        if (!applied) {
            viewModel.pushOptInState.value = viewModel.pushRepository.prefs.getBoolean("opted_in", true)
        }
    }
}
