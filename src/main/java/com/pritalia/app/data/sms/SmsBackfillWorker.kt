/*
 * Runs a background job that reads SMS from the device inbox, turns them into transactions and
 * recurring-payment detections, then uploads unsynced transactions, downloads the server copy and
 * reclassifies merchants. doWork drives the phases in a fixed order: refresh entitlement, scan
 * since the stored cursor, apply the batch, record obligations, save the new cursor, upload,
 * download, reclassify and notify. Each phase change is published both as WorkManager progress
 * data and as a refreshed foreground notification built by foregroundInfo. The saved scan cursor
 * in SmsSyncSettings prefs is the only state shared across runs.
 */
package com.pritalia.app.data.sms

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.pritalia.app.R
import com.pritalia.app.data.remote.ApiService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.internal.Ref
import notifications.createSmsNotificationChannels
import notifications.showSmsScanDoneNotification
import app.repository.CategoryClassifier
import app.repository.ProMembershipRepository
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.sms.SmsBackfillProgress
import app.sms.SmsScanner
import app.zalvenor.SessionStore
import app.zalvenor.SmsSyncSettings

/**
 * Runs the SMS inbox scan as a WorkManager job, promoted to a foreground
 * service with a progress notification.
 */
@HiltWorker
class SmsBackfillWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    private val api: ApiService,
    private val expenseRepository: TransactionRepository,
    private val merchantClassificationRepository: CategoryClassifier,
    private val recurringRepository: RecurringPaymentSync,
    private val proRepository: ProMembershipRepository,
    private val userSession: SessionStore,
    private val smsSyncSettings: SmsSyncSettings
) : CoroutineWorker(appContext, params) {

    /**
     * Keys for the job's input, progress and output Data, plus the phase strings that
     * foregroundInfo switches its notification text on.
     */
    companion object {
        const val KEY_PROCESSED = "processed"
        const val KEY_TOTAL = "total"
        const val KEY_PHASE = "phase"
        const val KEY_NEWLY_FOUND = "newly_found"
        const val KEY_UPLOADED = "uploaded"
        const val KEY_DOWNLOADED = "downloaded"
        const val KEY_OBLIGATIONS = "obligations"
        const val KEY_ERROR = "error"
        /**
         * Input flag read in doWork; when true the stored cursor is ignored and the scan starts
         * from 0.
         */
        const val KEY_FORCE_FULL_RESCAN = "force_full_rescan"

        const val PHASE_SCANNING = "scanning"
        const val PHASE_UPLOADING = "uploading"
        const val PHASE_DOWNLOADING = "downloading"

        const val UNIQUE_WORK_NAME = "sms_backfill_scan"
        private const val NOTIFICATION_ID = 4200
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Initial notification so WorkManager can promote us to a
        // foreground service before the first progress update.
        return foregroundInfo(0, 0, PHASE_SCANNING)
    }

    /**
     * Builds the foreground notification for the given phase and progress.
     * The progress bar is determinate only while scanning with a known
     * [total].
     */
    fun foregroundInfo(processed: Int, total: Int, phase: String): ForegroundInfo {
        // Only the scanning phase with a known total gets a real bar; uploading and downloading
        // always show an indeterminate one.
        val determinate = phase == PHASE_SCANNING && total > 0
        val slice = phase
        val title = when (slice) {
            PHASE_UPLOADING -> "Saving your transactions…"
            PHASE_DOWNLOADING -> "Finishing up…"
            else -> if (total > 0) {
                // Integer percentage, e.g. 250 of 1000 gives 25; coerceIn keeps the text within
                // 0..100 if processed runs past total.
                val pct = ((processed * 100) / total).coerceIn(0, 100)
                "Scanning your SMS — " + "%,d".format(processed) + " of " + "%,d".format(total) + " (" + pct + "%)"
            } else {
                "Scanning your SMS…"
            }
        }
        with(appContext) {
            createSmsNotificationChannels(appContext)
            // Same percentage for the short critical text; falls back to 0 when total is 0 so
            // nothing divides by zero.
            val pct = if (total > 0) ((processed * 100) / total).coerceIn(0, 100) else 0
            val newBuilder = NotificationCompat.Builder(appContext, "sms_scan_v2")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Scanning your SMS")
                .setContentText(title)
                .setOngoing(true)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setGroup("com.pritalia.app.SMS_SCAN")
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setColor(0xFF6C8C2F.toInt())
                .setPriority(NotificationCompat.PRIORITY_LOW)
            // On Android 16+ where promotion is allowed, render as a
            // ProgressStyle live update; otherwise fall back to the plain
            // progress bar below.
            val canPromote = Build.VERSION.SDK_INT >= 36 && runCatching {
                // Any exception from this check becomes false, so the code takes the plain
                // setProgress path below.
                androidx.core.app.NotificationManagerCompat.from(appContext).canPostPromotedNotifications()
            }.getOrDefault(false)
            if (canPromote) {
                val style = NotificationCompat.ProgressStyle()
                    .setStyledByProgress(true)
                    .setProgressTrackerIcon(
                        androidx.core.graphics.drawable.IconCompat.createWithResource(
                            appContext, R.drawable.ic_notification
                        )
                    )
                    .setProgressIndeterminate(!determinate)
                if (determinate) {
                    // One segment as long as total lets setProgress work in message counts, e.g. a
                    // 1000-long segment filled to 250.
                    style.addProgressSegment(
                        NotificationCompat.ProgressStyle.Segment(total.coerceAtLeast(1))
                            .setColor(0xFF6C8C2F.toInt())
                    )
                    style.setProgress(processed.coerceIn(0, total))
                } else {
                    // With no known total a single fixed-length segment just draws the track
                    // behind the indeterminate animation.
                    style.addProgressSegment(
                        NotificationCompat.ProgressStyle.Segment(100)
                            .setColor(0xFF6C8C2F.toInt())
                    )
                }
                newBuilder.setStyle(style)
                @Suppress("DEPRECATION")
                newBuilder.extras.putBoolean("android.requestPromotedOngoing", true)
                if (determinate) {
                    val percent = "$pct%"
                    // Shown as compact text such as "25%" when the notification is promoted.
                    newBuilder.setShortCriticalText(percent)
                    if (Build.VERSION.SDK_INT < 36) {
                        @Suppress("DEPRECATION")
                        newBuilder.extras.putString("android.shortCriticalText", percent)
                    }
                }
            } else {
                // When not determinate the max is 0 and the indeterminate flag is set, so a total
                // of 0 shows an animated bar rather than an empty one.
                newBuilder.setProgress(if (determinate) total else 0, processed, !determinate)
            }
            val notification = newBuilder.build()
            // From Android Q the data-sync service type is passed along with the notification;
            // older releases use the two-argument form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(NOTIFICATION_ID, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                ForegroundInfo(NOTIFICATION_ID, notification)
            }
        }
    }

    override suspend fun doWork(): Result {
        val forceFull = inputData.getBoolean(KEY_FORCE_FULL_RESCAN, false)
        // Promotes the job to the foreground before the scan starts, using the zero-progress
        // scanning notification.
        setForeground(getForegroundInfo())
        return try {
            val userId = userSession.getUserId()
            // Refresh the Pro entitlement before scanning.
            proRepository.entitlementStore.checkProStatus(userId)

            // A cursor of 0 scans the whole inbox; otherwise only messages newer than the last
            // saved newest date are read.
            val lastScannedSms = if (forceFull) 0L else smsSyncSettings.prefs.getLong("last_scanned_sms_date", 0L)

            // Scan the whole inbox, or only SMS newer than the last scan.
            var lastProcessed = 0L
            userSession.getUserId()
            // The scanner returns the parsed transactions, obligation candidates and
            // newestDateSeen, which becomes the next cursor.
            val scanResult = SmsScanner.readInboxSince(
                contentResolver = appContext.contentResolver,
                sinceEpochMs = lastScannedSms,
                onProgress = SmsBackfillProgress(this, Ref.LongRef())
            )
            // The count returned here feeds both the done notification and the KEY_NEWLY_FOUND
            // output.
            val newlyFound = expenseRepository.applyOverridesToBatch(scanResult.transactions)

            // Record each detected recurring-payment obligation; a failure
            // for one doesn't stop the rest.
            for (candidate in scanResult.obligations) {
                runCatching { recurringRepository.recordDetection(candidate) }
            }
            val obligationsCount = scanResult.obligations.size

            // The cursor is saved only after the batch is applied, so an exception in scanning or
            // applying leaves it unchanged and the next run reads the same window again.
            smsSyncSettings.prefs.edit().putLong("last_scanned_sms_date", scanResult.newestDateSeen).apply()
            setProgressData(0, 0, PHASE_UPLOADING)
            // Failing to refresh the notification is swallowed so it cannot fail the job after the
            // cursor has moved.
            runCatching { setForeground(foregroundInfo(0, 0, PHASE_UPLOADING)) }
            // An upload failure is reported as 0 uploaded rather than failing the whole run; the
            // same holds for the download below.
            val uploaded = runCatching { expenseRepository.uploadUnsynced(userSession.getUserId()) }
                .getOrDefault(0)

            setProgressData(0, 0, PHASE_DOWNLOADING)
            runCatching { setForeground(foregroundInfo(0, 0, PHASE_DOWNLOADING)) }
            val downloaded = runCatching { expenseRepository.fetchTransactions(userSession.getUserId()) }
                .getOrDefault(0)

            // Its result is ignored and any exception is swallowed, so reclassification never
            // changes the outcome.
            runCatching { merchantClassificationRepository.reclassifyMerchants() }

            showDoneNotification(
                newlyFound = newlyFound,
                obligations = obligationsCount
            )

            // Output counts for observers; obligations is the number of candidates, not the number
            // recorded successfully.
            Result.success(
                Data.Builder()
                    .putInt(KEY_NEWLY_FOUND, newlyFound)
                    .putInt(KEY_UPLOADED, uploaded)
                    .putInt(KEY_DOWNLOADED, downloaded)
                    .putInt(KEY_OBLIGATIONS, obligationsCount)
                    .build()
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so a stopped job isn't reported to the user as a failed
            // scan.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            // Tell the user the scan stopped and report the error to
            // observers of the work.
            showDoneNotification(error = e.message ?: "Sync failed")
            // Observers get the exception message, or "Sync failed" when it has none.
            Result.failure(
                Data.Builder()
                    .putString(KEY_ERROR, e.message ?: "Sync failed")
                    .build()
            )
        }
    }

    /**
     * Publishes the three progress keys; doWork calls it with zero counts for the uploading and
     * downloading phases.
     */
    suspend fun setProgressData(processed: Int, total: Int, phase: String) {
        // Publish scan progress to WorkManager observers.
        val data = Data.Builder()
            .putInt(KEY_PROCESSED, processed)
            .putInt(KEY_TOTAL, total)
            .putString(KEY_PHASE, phase)
            .build()
        setProgress(data)
    }

    private fun showDoneNotification(
        newlyFound: Int = 0,
        obligations: Int = 0,
        error: String? = null
    ) {
        // A non-null error selects the failure title and body; otherwise the body is built from
        // the counts.
        val title = if (error != null) "SMS scan didn't finish" else "SMS scan complete"
        val body = if (error != null) {
            "We'll pick up where it left off next time you sync. ($error)"
        } else {
            // For example 3 new transactions and 1 obligation gives "Added 3 new transactions · 1
            // bill/EMI detected".
            buildString {
                append(
                    if (newlyFound > 0) "Added $newlyFound new ${plural(newlyFound, "transaction")}"
                    else "No new transactions found"
                )
                if (obligations > 0) {
                    append(" · $obligations ${plural(obligations, "bill/EMI")} detected")
                }
            }
        }
        showSmsScanDoneNotification(appContext, title, body)
    }

    /**
     * Only exactly 1 stays singular, so plural(2, "bill/EMI") returns "bill/EMIs".
     */
    private fun plural(n: Int, word: String): String = if (n == 1) word else "${word}s"
}
