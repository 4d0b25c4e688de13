/*
 * Gathers device, theme, language, Pro and sync details and sends them as one INFO diagnostics log
 * through the view model's remoteLogger. The logger's result is then stored in proStatusState.
 * Lookups that can throw fall back to defaults, so the report still goes out.
 */
package app.settings

import android.os.Build

internal class DiagnosticsReporter(private val viewModel: SettingsViewModel) {
    suspend fun report() {
        // Any failure reading the user id or checking the entitlement reports false instead of
        // stopping the report.
        val isPro = runCatching {
            val uid = viewModel.userSession.getUserId()
            viewModel.proRepository.entitlementStore.checkProStatus(uid)
        }.getOrDefault(false)
        // -1 marks a count that could not be read, which keeps it apart from a real zero.
        val unsyncedCount = runCatching { viewModel.expenseRepository.countUnsynced() }.getOrDefault(-1)

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        val themeMode = viewModel.themeSettings.themeModeFlow.value.name
        val dynamicColorEnabled = viewModel.themeSettings.dynamicColorFlow.value
        val language = viewModel.localeSettings.languageStateFlow.value.name
        val recentRequests = viewModel.requestLog.recentSummary()

        // The same values appear in the message text and, as strings, in the context map.
        val result = viewModel.remoteLogger.log(
            level = "INFO",
            message = "Diagnostics from $manufacturer $model, app 1.0.41 (STABLE), Android SDK $sdkInt, PRO=$isPro, unsynced=$unsyncedCount",
            category = "diagnostics",
            context = mapOf(
                "appVersionName" to "1.0.41",
                "appVersionCode" to 75.toString(),
                "versionChannel" to "STABLE",
                "deviceManufacturer" to manufacturer,
                "deviceModel" to model,
                "androidSdkInt" to sdkInt.toString(),
                "isPro" to isPro.toString(),
                "themeMode" to themeMode,
                "dynamicColorEnabled" to dynamicColorEnabled.toString(),
                "language" to language,
                "unsyncedTransactionCount" to unsyncedCount.toString(),
                "recentRequests" to recentRequests
            )
        )
        viewModel.proStatusState.value = result
    }
}
