/*
 * Schedules lending reminders through LendingReminders as unique work named "lending-reminder-"
 * plus the entry id. AppWork's advance moves time forward so delayed work can run, and the posted
 * notifications are read from the shadow NotificationManager. setUp grants POST_NOTIFICATIONS and
 * tearDown closes AppWork.
 */
package com.pritalia.app.data.lending

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import app.lending.LendingReminders
import com.pritalia.app.work.AppWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LentMoneyReminderWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork

    @Before
    fun setUp() {
        work = AppWork(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = work.close()

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun dueLentMoneyPostsItsReminderAndARescheduleReplacesIt() {
        // First due one hour ahead; the second call moves the same entry to two hours ahead.
        LendingReminders.scheduleReminder(app, "e1", "Asha", 2500.0, System.currentTimeMillis() + 3_600_000, isLent = true)
        // Saved again with a later due time: the first request is replaced, not stacked.
        LendingReminders.scheduleReminder(app, "e1", "Asha", 2500.0, System.currentTimeMillis() + 7_200_000, isLent = true)
        // Only unfinished work is kept; single() below requires exactly one live request after the
        // reschedule.
        val live = work.workManager.getWorkInfosForUniqueWork("lending-reminder-e1").get().filter { !it.state.isFinished }

        // 3,700,000 ms is past the first due time (3,600,000) but short of the second (7,200,000).
        // Idling the main looper flushes any pending post, so an empty list means nothing fired.
        work.advance(3_700_000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(notifications().isEmpty())

        // The running total of 7,300,000 ms passes the rescheduled due time.
        work.advance(3_600_000)
        work.awaitFinished(live.single().id)
        val posted = notifications().single()
        assertEquals("Money due from Asha", posted.extras.getString("android.title"))
        // 2500.0 is shown with a grouping comma and no decimals.
        assertEquals("Asha owes you \u20B92,500", posted.extras.getString("android.text"))
        assertEquals("lending_reminders", posted.channelId)
    }

    @Test
    fun borrowedMoneyRemindsToRepayAndAPastDueOrCancelledEntryIsNotScheduled() {
        // Due 1 ms in the past, so nothing is enqueued under its name.
        LendingReminders.scheduleReminder(app, "old", "Ravi", 100.0, System.currentTimeMillis() - 1, isLent = true)
        assertTrue(work.workManager.getWorkInfosForUniqueWork("lending-reminder-old").get().isEmpty())

        LendingReminders.scheduleReminder(app, "gone", "Ravi", 100.0, System.currentTimeMillis() + 60_000, isLent = true)
        LendingReminders.cancelReminder(app, "gone")
        LendingReminders.scheduleReminder(app, "b1", "Meena", 800.0, System.currentTimeMillis() + 60_000, isLent = false)
        // 120,000 ms passes the due times of both "gone" and "b1", so the single notification
        // below proves the cancel took effect.
        work.advance(120_000)
        work.awaitFinished(work.workManager.getWorkInfosForUniqueWork("lending-reminder-b1").get().single().id)
        val posted = notifications().single()
        assertEquals("Time to repay Meena", posted.extras.getString("android.title"))
        assertEquals("You owe Meena \u20B9800", posted.extras.getString("android.text"))
    }
}
