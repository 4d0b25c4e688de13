package com.pritalia.app.data.todo

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.pritalia.app.work.AppWork
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodoReminderWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork

    @Before
    fun setUp() {
        work = AppWork(app)
        // Granted for each test; the second test revokes it partway through to check the
        // no-permission branch.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = work.close()

    // Scheduled as the to-do dialog's save action does (app/recurring/ui/ReminderSubmitAction.kt).
    private fun schedule(id: String, title: String, amount: Double?, delayMillis: Long) =
        OneTimeWorkRequestBuilder<TodoReminderWorker>()
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf("itemId" to id, "title" to title, "amount" to (amount ?: -1.0)))
            .build()
            .also { work.workManager.enqueueUniqueWork("todo-reminder-$id", ExistingWorkPolicy.REPLACE, it) }

    @Test
    fun dueTodoPostsItsReminderOnlyOnceItIsDue() {
        val request = schedule("t1", "Rent", 1500.0, 60_000)
        // Idling lets the enqueue settle. The state is still ENQUEUED because AppWork's clock has
        // not moved past the 60 s delay.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.ENQUEUED, work.workManager.getWorkInfoById(request.id).get()!!.state)

        // Moving the fake clock by the full delay runs the runnable that WorkManager handed to
        // scheduleWithDelay.
        work.advance(60_000)
        assertEquals(WorkInfo.State.SUCCEEDED, work.awaitFinished(request.id).state)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Todo due today", posted.extras.getString("android.title"))
        // The amount is shown with grouping and no decimals (1500.0 becomes ₹1,500), followed by
        // an em dash and the title.
        assertEquals("\u20B91,500 \u2014 Rent", posted.extras.getString("android.text"))
        assertEquals("todo_reminders", posted.channelId)
    }

    @Test
    fun withoutAnAmountTheTitleAloneIsShownAndWithoutPermissionNothing() {
        // Even a 1 ms delay is held in AppWork's pending list, so advance(1) is needed before
        // awaitFinished can see the work end.
        work.awaitFinished(schedule("t2", "File ITR", null, 1).also { work.advance(1) }.id)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("File ITR", manager.allNotifications.single().extras.getString("android.text"))

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The earlier notification is kept, so "nothing posted" shows up as the count staying at
        // 1.
        val denied = schedule("t3", "Insurance", 900.0, 1).also { work.advance(1) }
        assertEquals(WorkInfo.State.SUCCEEDED, work.awaitFinished(denied.id).state)
        assertEquals(1, manager.allNotifications.size)
    }
}
