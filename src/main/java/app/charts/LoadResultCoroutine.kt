/*
 * Sends a bug report with the three stored strings through the view model's repository. Once the
 * suspending call returns, it passes the result's isSuccess flag to the Boolean callback.
 */
package app.charts

class LoadResultCoroutine(
    private val loadUserInfo: ProfileViewModel,
    private val callback: String,
    private val setLoadState: String,
    private val deepLinkHandler: String,
    private val developerTrackingConsent: (Boolean) -> Unit
) {
    suspend fun run() {
        val result = loadUserInfo.repository.sendBugReport(
            callback,
            setLoadState,
            deepLinkHandler
        )
        developerTrackingConsent(result.isSuccess)
    }
}
