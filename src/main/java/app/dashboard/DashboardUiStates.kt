@file:JvmName("DashboardUiStates")

package app.dashboard

/** The state once a persona was chosen: the persona prompt no longer shows. */
fun DashboardUiState.withoutPersonaPrompt(): DashboardUiState = copy(showPersonaPrompt = false)
