/*
 * Publishes the API's app links into appLinksState, or an empty list on any failure, then starts
 * the repository fetch.
 */
package app.settings

internal class AppLinksLoader(private val viewModel: SettingsViewModel) {
    suspend fun load() {
        viewModel.appLinksState.value = runCatching { viewModel.api.getAppLinks() }.getOrElse { emptyList() }
        viewModel.configRepository.fetchAppLinks()
    }
}
