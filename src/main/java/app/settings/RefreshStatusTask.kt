package app.settings

import kotlinx.coroutines.CoroutineScope

/** Sends the diagnostics report; its result lands in proStatusState, which the settings screen shows. */
fun RefreshStatusTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    DiagnosticsReporter(viewModel).report()
}
