/*
 * Application entry point that, after Hilt setup, prepares crash reporting, schedules recurring
 * background work and creates the push notification channel. It reads the crash record left in
 * shared preferences, clears it, and launches CrashReportUploader with remoteLogger on the IO
 * dispatcher. Only after that does it install CrashHandler around the existing default handler.
 * Three periodic jobs are queued under unique names. Push registration is started last on the
 * injected application scope.
 */
package com.pritalia.app

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest.Builder as B_2
import androidx.work.Configuration.Provider as b_2
import app.di.HiltBaseApplication
import app.push.PushRepository
import app.zalvenor.CrashHandler
import app.zalvenor.CrashReportUploader
import app.zalvenor.DocumentRepository
import app.zalvenor.PendingCrash
import app.zalvenor.SessionStore
import android.app.NotificationChannel
import android.app.NotificationManager
import com.pritalia.app.data.cashflow.BounceGuardWorker
import com.pritalia.app.data.wallet.RewardExpiryWorker
import com.pritalia.app.ui.widget.SafeToSpendUpdateWorker
import dagger.hilt.android.HiltAndroidApp
import app.zalvenor.PiiRedactor
import io.sentry.android.core.SentryAndroid
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.work.WorkManager as q_2

@HiltAndroidApp
class ZalveNorApp :
    HiltBaseApplication(),
    b_2 {
    @Inject
    lateinit var startupConfig: HiltWorkerFactory

    @Inject
    lateinit var remoteLogger: DocumentRepository

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var startupTask: PushRepository

    @Inject
    lateinit var userSession: SessionStore

    // WorkManager creates the app's workers through the Hilt worker factory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(startupConfig).build()

    override fun onCreate() {
        super.onCreate()
        val dsn = "YOUR_SENTRY_DSN"
        // Sentry init and the user sync both run only once a real DSN replaces the placeholder.
        if (!dsn.isBlank() && dsn != "YOUR_SENTRY_DSN") {
            SentryAndroid.init(this) { options ->
                options.dsn = dsn
                options.beforeSend = PiiRedactor.digitMaskFilter
                options.beforeBreadcrumb = PiiRedactor.digitMaskFilterAlt
            }
            userSession.syncSentryUser()
        }
        // Deliver a crash saved by the previous process, then install the crash handler.
        run {
            val logger = remoteLogger
            val scope = applicationScope
            val prefs = getSharedPreferences("rupee_radar_crash_reports", MODE_PRIVATE)
            val message = prefs.getString("pending_crash_message", null)
            // The stack trace is read only when a message exists, and both must be present to
            // build a PendingCrash; a missing timestamp defaults to 0.
            val stackTrace = if (message != null) prefs.getString("pending_crash_stack_trace", null) else null
            val crash =
                if (message != null && stackTrace != null) {
                    PendingCrash(message, stackTrace, prefs.getLong("pending_crash_timestamp", 0L))
                } else {
                    null
                }
            if (crash != null) {
                // The record is cleared before the upload is launched, so the same crash is not
                // sent again on the next start even if the upload fails.
                getSharedPreferences("rupee_radar_crash_reports", MODE_PRIVATE).edit().clear().apply()
                scope.launch(Dispatchers.IO, block = CrashReportUploader(logger, crash))
            }
            // The previous default handler is captured and passed to CrashHandler before it is
            // replaced.
            Thread.setDefaultUncaughtExceptionHandler(
                CrashHandler(Thread.getDefaultUncaughtExceptionHandler(), this),
            )
        }

        // Safe-to-Spend widget refresh every 6 hours.
        run {
            val refresh =
                B_2(SafeToSpendUpdateWorker::class.java, 6, TimeUnit.HOURS).build()
            // KEEP leaves an already scheduled job with this name untouched, so running this on
            // every launch neither duplicates the job nor resets its 6-hour period.
            q_2.getInstance(this).enqueueUniquePeriodicWork("safe_to_spend_refresh", ExistingPeriodicWorkPolicy.KEEP, refresh)
        }

        // Daily bounce-guard check.
        run {
            val bounce = B_2(BounceGuardWorker::class.java, 1, TimeUnit.DAYS).build()
            q_2.getInstance(this).enqueueUniquePeriodicWork("bounce_guard_check", ExistingPeriodicWorkPolicy.KEEP, bounce)
        }

        // Reward expiry check every 7 days.
        run {
            val rewardExpiry = B_2(RewardExpiryWorker::class.java, 7, TimeUnit.DAYS).build()
            q_2.getInstance(this).enqueueUniquePeriodicWork("reward_expiry_check", ExistingPeriodicWorkPolicy.KEEP, rewardExpiry)
        }

        // Notification channel for push updates.
        val channel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                .apply {
                    description = "Spend digests, bill-due reminders, and product announcements."
                }
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every launch.
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)

        // Launched on the injected scope so that onCreate returns without waiting for
        // registration.
        applicationScope.launch {
            startupTask.registerOrUpdate()
        }
    }

    companion object {
        private const val CHANNEL_ID = "push_updates"
        private const val CHANNEL_NAME = "Updates & announcements"
    }
}
