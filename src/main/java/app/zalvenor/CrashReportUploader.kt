/*
 * Sends one stored crash as an ERROR event of type "crash" through DocumentRepository.logEvent,
 * with the crash message as the event message and the stack trace, crash time and device details
 * as extras. As a suspend function of a CoroutineScope, it can be handed straight to a coroutine
 * launcher.
 */
package app.zalvenor

import android.os.Build
import kotlinx.coroutines.CoroutineScope

class CrashReportUploader(
    private val uploader: DocumentRepository,
    private val crash: PendingCrash,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every extra is a string: the timestamp and SDK level are converted with toString, and
        // the version name and code are fixed literals.
        val extras = mapOf(
            "stackTrace" to crash.stackTrace,
            "crashedAtEpochMs" to crash.timestampMillis.toString(),
            "appVersionName" to "1.0.41",
            "appVersionCode" to "75",
            "deviceModel" to Build.MODEL,
            "sdkInt" to Build.VERSION.SDK_INT.toString(),
        )
        uploader.logEvent(
            type = "crash",
            level = "ERROR",
            message = crash.message,
            data = extras,
        )
    }
}
