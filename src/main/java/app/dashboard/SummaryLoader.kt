/*
 * Fetches feature flags into dashboard state; any exception from the fetch is not caught here.
 */
package app.dashboard

/** Loads the feature-flag map. */
internal class SummaryLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val featureFlags = viewModel.featureFlagsRepository.fetchFeatureFlags()
        viewModel._state.value = viewModel._state.value.copy(featureFlags = featureFlags)
    }
}
