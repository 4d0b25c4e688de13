package app.dashboard

/** Loads the announcement into the dashboard state. */
internal class AnnouncementLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        // Not caught: a failure propagates and the previous announcement stays.
        val announcement = viewModel.featureFlagsRepository.fetchActiveAnnouncement()
        viewModel._state.value = viewModel._state.value.copy(activeAnnouncement = announcement)
    }
}
