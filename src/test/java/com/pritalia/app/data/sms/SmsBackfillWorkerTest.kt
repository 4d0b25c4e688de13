/*
 * Runs SmsBackfillWorker against the Inbox content provider registered under the "sms" authority,
 * in place of the system inbox. scan enqueues the worker as unique work and blocks until it
 * finishes, returning its output counts (newly stored transactions and detected bills/EMIs). The
 * completion text is read from the last notification on the "sms_scan_done" channel. Inbox.rows is
 * cleared in each setUp, so cases start from an empty inbox.
 */
package com.pritalia.app.data.sms

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.Telephony.Sms
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.pritalia.app.work.AppWork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmsBackfillWorkerTest {
    /** The system's SMS inbox: address, body and date rows, filtered on "date > ?" as the real one. */
    class Inbox : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Without a selection every row is returned; with one, the first argument is an
            // exclusive lower bound on date. For example, "3000" yields only the row dated 4,000.
            val since = if (selection != null) args!![0].toLong() else Long.MIN_VALUE
            val cursor = MatrixCursor(arrayOf(Sms.ADDRESS, Sms.BODY, Sms.DATE))
            // Rows are sorted newest first.
            rows.filter { it.third > since }.sortedByDescending { it.third }.forEach { cursor.addRow(arrayOf(it.first, it.second, it.third)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion so the provider instance Robolectric creates and the test
             * share one list.
             */
            val rows = mutableListOf<Triple<String, String, Long>>()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork

    @Before
    fun setUp() {
        Inbox.rows.clear()
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        work = AppWork(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = work.close()

    // Started as SpendGroupsViewModel.startSmsBackfill does.
    private fun scan(force: Boolean = false): WorkInfo {
        val request = OneTimeWorkRequestBuilder<SmsBackfillWorker>()
            .setInputData(workDataOf("force_full_rescan" to force))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // KEEP would drop a request while a same-named scan is pending; each scan is awaited
        // before the next starts, so this case never arises here.
        work.workManager.enqueueUniqueWork("sms_backfill_scan", ExistingWorkPolicy.KEEP, request)
        return work.awaitFinished(request.id)
    }

    /**
     * The last notification on that channel belongs to the most recent scan.
     */
    private fun doneText() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .last { it.channelId == "sms_scan_done" }.extras.getString("android.text")

    @Test
    fun inboxScanStoresTransactionsCountsBillsAndOnlyReadsNewerSmsNextTime() {
        Inbox.rows += Triple("VK-HDFCBK", "Rs. 65.40 spent on HDFC Bank Card 7237 at ZOMATO on 2026-04-24", 1_000L)
        Inbox.rows += Triple("AX-HDFCBK", "Your EMI of Rs. 12,500 for loan xx42 is due on 05/05/2026", 2_000L)
        // Only the card spend becomes a transaction and the EMI counts as one obligation; the
        // expected outputs below are therefore 1 and 1.
        Inbox.rows += Triple("9876543210", "Dinner at 8?", 3_000L)

        val first = scan()
        assertEquals(WorkInfo.State.SUCCEEDED, first.state)
        assertEquals(1, first.outputData.getInt(SmsBackfillWorker.KEY_NEWLY_FOUND, -1))
        assertEquals(1, first.outputData.getInt(SmsBackfillWorker.KEY_OBLIGATIONS, -1))
        assertEquals("ZOMATO", runBlocking { work.db.smsTransactionDao().getAll() }.single().merchant)
        assertEquals("Added 1 new transaction \u00b7 1 bill/EMI detected", doneText())

        // Dated 4,000, later than every row read before, so the second scan adds 1 and the store
        // holds 2.
        Inbox.rows += Triple("VK-HDFCBK", "Rs. 120.00 spent on HDFC Bank Card 7237 at SWIGGY on 2026-04-25", 4_000L)
        assertEquals(1, scan().outputData.getInt(SmsBackfillWorker.KEY_NEWLY_FOUND, -1))
        assertEquals(2, runBlocking { work.db.smsTransactionDao().getAll() }.size)

        // A forced rescan reads the whole inbox again; what is stored already is not added twice.
        assertEquals(0, scan(force = true).outputData.getInt(SmsBackfillWorker.KEY_NEWLY_FOUND, -1))
        // With zero new transactions the message changes form, while the bill/EMI count stays at
        // 1.
        assertEquals("No new transactions found \u00b7 1 bill/EMI detected", doneText())
    }
}
