package app.dashboard

/** Pushes a computed dashboard state into the view model's state. */
class DashboardStateUpdater(private val viewModel: DashboardViewModel) {
    /**
     * Replaces the whole state, so pass a full copy.
     */
    fun update(dashboardState: DashboardUiState) {
        viewModel.state.value = dashboardState
    }
}
