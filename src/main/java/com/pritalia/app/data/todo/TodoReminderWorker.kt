package com.pritalia.app.data.todo

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.hilt.work.HiltWorker as WorkerInjection
import com.pritalia.app.MainActivity
import com.pritalia.app.R

/**
 * Notifies when a todo item's due date arrives. The item's title and
 * optional amount are read from the worker's input data; the item id is
 * used as the notification id.
 */
@WorkerInjection
class TodoReminderWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val title = inputData.getString(KEY_TITLE) ?: return Result.failure()
        // -1.0 marks a missing amount, and any negative value is treated the same way. Zero is
        // kept.
        val amount = inputData.getDouble(KEY_AMOUNT, -1.0).takeIf { it >= 0.0 }
        val itemId = inputData.getString(KEY_ITEM_ID) ?: return Result.failure()
        // The hash serves as both the notification id and the PendingIntent request code. A repeat
        // reminder for the same item therefore replaces the earlier notification, and two ids with
        // equal hashes would too.
        val notificationId = itemId.hashCode()

        // Below API 33 no runtime grant is needed to post notifications.
        val canPostNotification = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

        if (!canPostNotification) return Result.success()

        val notificationManager = applicationContext
            .getSystemService(NotificationManager::class.java)

        // Creating a channel that already exists keeps the user's settings for it, so this runs on
        // every reminder.
        val channel = NotificationChannel(
            "todo_reminders",
            "Todo reminders",
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = "Reminds you when a todo item's due date arrives."
        }
        notificationManager.createNotificationChannel(channel)

        val tapIntent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // FLAG_UPDATE_CURRENT refreshes any pending intent with the same request code.
        // FLAG_IMMUTABLE is required from API 31 on.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            tapIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val title2 = "Todo due today"
        // "%,.0f" rounds to whole units and groups digits using the device locale. For example,
        // 12500.6 with title "Rent" gives "₹12,501 — Rent", and 0.0 gives "₹0 — Rent".
        val body = if (amount != null) {
            "\u20B9${String.format("%,.0f", amount)} \u2014 $title"
        } else {
            title
        }

        val notification = NotificationCompat.Builder(
            applicationContext,
            "todo_reminders",
        )
            .setSmallIcon(R.drawable.ic_stat_nudge)
            .setContentTitle(title2)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(notificationId, notification)

        return Result.success()
    }

    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_AMOUNT = "amount"
        const val KEY_ITEM_ID = "itemId"
    }
}
