/*
 * Each run builds and posts one notification from the work's input data and then ends. A missing
 * id or name fails the work, and a missing notification grant ends it successfully without
 * posting. Otherwise doWork creates the channel, picks lent or borrowed wording, adds a tap action
 * that opens the app when one exists, and posts. The companion's functions only forward to
 * LendingReminders.
 */
package com.pritalia.app.data.lending

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.lending.LendingReminders
import com.pritalia.app.R

/**
 * Notifies when money lent to (or borrowed from) someone falls due. Scheduled by
 * app.lending.LendingReminders with the entry's id, person, amount and direction as input data;
 * the entry id gives the notification id, so a re-scheduled reminder replaces the earlier one.
 */
@HiltWorker
class LentMoneyReminderWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Failure is final in WorkManager, so a reminder without an id or name is never retried.
        val entryId = inputData.getString(KEY_ENTRY_ID) ?: return Result.failure()
        val personName = inputData.getString(KEY_PERSON_NAME) ?: return Result.failure()
        // A missing amount reads as 0.0 and shows ₹0. A missing direction is treated as money
        // lent.
        val amount = inputData.getDouble(KEY_AMOUNT, 0.0)
        val isLent = inputData.getBoolean(KEY_IS_LENT, true)
        // The hash serves both as the notification id and as the PendingIntent request code below,
        // so one entry id always maps to the same notification and the same PendingIntent slot.
        val notificationId = entryId.hashCode()

        // A denied permission is not an error worth retrying.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return Result.success()

        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Lending reminders", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Reminds you when money you lent or borrowed is due."
            },
        )

        // Formatting rounds half up to whole rupees with locale grouping, so 2500.5 prints as
        // 2,501 under a comma-grouping locale.
        val money = "\u20B9${String.format("%,.0f", amount)}"
        val title = if (isLent) "Money due from $personName" else "Time to repay $personName"
        val body = if (isLent) "$personName owes you $money" else "You owe $personName $money"

        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_nudge)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        // When the package has no launch intent, the notification is posted without a tap action.
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the same request code
        // instead of keeping its old intent.
        applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)?.let { launch ->
            builder.setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    notificationId,
                    launch,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        }
        notificationManager.notify(notificationId, builder.build())
        return Result.success()
    }

    /**
     * doWork reads its input under these four key strings, so whatever builds the input data must
     * use the same ones. Every lending reminder shares the one channel.
     */
    companion object {
        private const val CHANNEL_ID = "lending_reminders"
        private const val KEY_ENTRY_ID = "entryId"
        private const val KEY_PERSON_NAME = "personName"
        private const val KEY_AMOUNT = "amount"
        private const val KEY_IS_LENT = "isLent"

        /** Schedules this reminder for one entry through [LendingReminders]. */
        fun scheduleReminder(
            context: Context,
            entryId: String,
            personName: String,
            amount: Double,
            dueDate: Long,
            isLentMoney: Boolean,
        ) = LendingReminders.scheduleReminder(context, entryId, personName, amount, dueDate, isLentMoney)

        /**
         * Cancelling needs the same entry id that was used when scheduling.
         */
        fun cancelReminder(context: Context, entryId: String) = LendingReminders.cancelReminder(context, entryId)
    }
}
