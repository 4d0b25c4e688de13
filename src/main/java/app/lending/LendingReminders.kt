package app.lending

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pritalia.app.data.lending.LentMoneyReminderWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules (and cancels) the "lent money due" notification for one lending entry.
 *
 * Uses a one-time WorkManager request with an initial delay, so the reminder fires once the
 * due time passes. Keyed by a per-entry unique-work name ([TAG_PREFIX] + entry id), so re-saving
 * an entry replaces its reminder rather than stacking duplicates, and so it can be cancelled.
 *
 * A reminder whose due time is already in the past is not scheduled.
 */
object LendingReminders {

    /**
     * Prefix for the unique-work name, so each entry id has at most one pending reminder.
     */
    private const val TAG_PREFIX = "lending-reminder-"

    /**
     * @param dueAt the epoch-millis time at which the reminder fires.
     *              If already in the past, nothing is scheduled.
     */
    fun scheduleReminder(
        context: Context,
        entryId: String,
        personName: String,
        amount: Double,
        dueAt: Long,
        isLent: Boolean
    ) {
        // Delay runs from now to dueAt. For example, due at 10:00 and saved at 09:30 gives
        // 1,800,000 ms.
        val delayMillis = dueAt - System.currentTimeMillis()
        if (delayMillis <= 0) return // Don't schedule a reminder that's already due.

        // These input keys must match the ones LentMoneyReminderWorker reads.
        val request = OneTimeWorkRequestBuilder<LentMoneyReminderWorker>()
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(
                workDataOf(
                    "entryId" to entryId,
                    "personName" to personName,
                    "amount" to amount,
                    "isLent" to isLent
                )
            )
            .build()

        // REPLACE cancels any pending request under this name first, so re-saving with a new dueAt
        // moves the reminder.
        WorkManager.getInstance(context).enqueueUniqueWork(
            TAG_PREFIX + entryId,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    /** Cancels the pending reminder for [entryId], if any. Safe to call even if none exists. */
    fun cancelReminder(context: Context, entryId: String) {
        // Builds the same name as scheduleReminder, so the two must stay in step.
        WorkManager.getInstance(context).cancelUniqueWork(TAG_PREFIX + entryId)
    }
}
