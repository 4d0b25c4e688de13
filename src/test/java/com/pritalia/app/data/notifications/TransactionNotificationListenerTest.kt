/*
 * Builds TransactionNotificationListener through Robolectric and sets its injected fields by hand:
 * NotificationAccess settings, a TransactionProcessor over AppWork's transactions and recurring
 * stores, and a local coroutine scope. post wraps text in a StatusBarNotification, delivers it and
 * then joins the scope's child jobs, so anything the listener launched has finished before the
 * stored obligations are read. The tests check that an EMI notice from a payment app becomes one
 * obligation and that notices before opt-in, from the app's own package, or flagged as summary or
 * ongoing are not read.
 */
package com.pritalia.app.data.notifications

import android.app.Application
import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import app.transactions.TransactionProcessor
import app.zalvenor.NotificationAccess
import com.pritalia.app.work.AppWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionNotificationListenerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork
    private lateinit var listener: TransactionNotificationListener
    /**
     * SupervisorJob keeps one failing child from cancelling the scope; its children are joined in
     * post.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun setUp() {
        work = AppWork(app)
        // Created by the system; the fields are those Hilt injects into it.
        listener = Robolectric.buildService(TransactionNotificationListener::class.java).get()
        listener.settings = NotificationAccess(app)
        listener.transactionProcessor = TransactionProcessor(work.transactions, work.recurring)
        listener.appScope = scope
    }

    @After
    fun tearDown() = work.close()

    /**
     * postTime is a parameter so a repeated notice can arrive at a different time.
     */
    private fun post(pkg: String, text: String, flags: Int = 0, postTime: Long = 1_750_000_000_000L) {
        val notification = Notification.Builder(app, "any").setContentTitle("Payment update").setContentText(text).build()
        notification.flags = notification.flags or flags
        listener.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, postTime),
        )
        // Joins the children that exist right after delivery, which covers the work launched on
        // appScope by onNotificationPosted.
        runBlocking { scope.coroutineContext[kotlinx.coroutines.Job]!!.children.toList().joinAll() }
    }

    private fun obligations() = runBlocking { work.db.recurringPaymentDao().getAll() }

    private val emi = "Your EMI of Rs. 12,500 for loan xx42 is due on 05/05/2026"

    @Test
    fun paymentAppEmiNoticeEndsAsOneStoredObligation() {
        // Reading is gated on the "opted_in" flag in the settings preferences.
        listener.settings.prefs.edit().putBoolean("opted_in", true).commit()
        post("com.phonepe.app", emi)
        // The same text a minute later yields one row with detectedCount 2, not two rows.
        post("com.phonepe.app", emi, postTime = 1_750_000_060_000L)
        // Only the payment apps of UpiAppRegistry are read.
        post("com.whatsapp", "Your EMI of Rs. 900 for loan xx77 is due on 06/05/2026")

        val stored = obligations().single()
        assertEquals("EMI", stored.type)
        assertEquals(12_500.0, stored.amount, 0.0)
        assertEquals(2, stored.detectedCount)
        assertTrue(stored.autoDetected)
    }

    @Test
    fun nothingIsReadBeforeOptInNorFromOwnSummaryOrOngoingNotifications() {
        // Posted before opting in, and it is not picked up once the flag is set afterwards.
        post("com.phonepe.app", emi)
        listener.settings.prefs.edit().putBoolean("opted_in", true).commit()
        post(app.packageName, emi)
        post("com.phonepe.app", emi, flags = Notification.FLAG_GROUP_SUMMARY)
        post("com.phonepe.app", emi, flags = Notification.FLAG_ONGOING_EVENT)
        // The own-package, group-summary and ongoing posts are all skipped too.
        assertTrue(obligations().isEmpty())
    }
}
