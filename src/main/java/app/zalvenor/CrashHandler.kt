/*
 * Uncaught-exception handler that first records the crash through AdviceTips.recordCrash, ignoring
 * any error from that, then passes the throwable on to the previously installed handler, if one
 * exists.
 */
package app.zalvenor

import app.ui.screens2.AdviceTips
import com.pritalia.app.ZalveNorApp

class CrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val app: ZalveNorApp,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            AdviceTips.recordCrash(app, throwable)
        } catch (_: Throwable) {
        }
        // Runs even when recording fails, so the default crash behaviour still happens.
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
