/*
 * Runs BounceGuardWorker through AppWork's WorkManager over an AppWork database seeded with
 * net-worth snapshots, loans and recurring payments. Each case reads the shortfall the worker
 * outputs and the notifications it posts. run enqueues one request, blocks until it finishes and
 * returns -1 when KEY_SHORTFALL is absent from the output. setUp grants POST_NOTIFICATIONS so
 * posting is allowed, and tearDown closes AppWork.
 */
package com.pritalia.app.data.cashflow

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequestBuilder
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.work.AppWork
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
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
class BounceGuardWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork
    /**
     * Taken in UTC, as millis is, so a date stored here lands on the intended day.
     */
    private val today = LocalDate.now(ZoneOffset.UTC)

    @Before
    fun setUp() {
        work = AppWork(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = work.close()

    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    private fun snapshot(month: String, bank: Double) = runBlocking {
        // The month string serves as both of the first two fields; the bank figure goes into the
        // JSON and into the last field.
        work.db.netWorthDao().upsert(NetWorthSnapshotEntity(month, month, """{"bank":$bank,"cash":50000}""", "{}", bank))
    }

    private fun bill(id: String, amount: Double, due: LocalDate, active: Boolean = true) = runBlocking {
        work.db.recurringPaymentDao().upsert(
            RecurringPaymentEntity(id, "SUBSCRIPTION", id, amount, "monthly", millis(due), null, false, active = active),
        )
    }

    private fun run(): Double {
        val request = OneTimeWorkRequestBuilder<BounceGuardWorker>().build()
        work.workManager.enqueue(request)
        return work.awaitFinished(request.id).outputData.getDouble(BounceGuardWorker.KEY_SHORTFALL, -1.0)
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun balanceShortOfTheEmisAndBillsDueThisWeekIsFlagged() {
        // An old month with a larger bank balance, which must not be used; the snapshot keyed by
        // the current "yyyy-MM" (take(7)) supplies the 10,000.
        snapshot("2000-01", 99_999.0)
        snapshot(today.toString().take(7), 10_000.0)
        // An EMI whose day of month comes in three days, a bill due tomorrow; neither the bill due
        // next month nor the dismissed one counts.
        runBlocking {
            // A start date one year back plus three days puts the monthly EMI day three days
            // ahead, and 9,000.0 is the EMI passed.
            work.db.loanDao().upsert(
                LoanEntity("l1", "HOME", "HDFC", null, 1e6, 8.5, millis(today.plusDays(3).minusYears(1)), 240, 9_000.0, null),
            )
        }
        bill("netflix", 2_000.0, today.plusDays(1))
        bill("later", 50_000.0, today.plusDays(30))
        runBlocking {
            work.db.recurringPaymentDao().upsert(
                RecurringPaymentEntity("gone", "SUBSCRIPTION", "gone", 7_000.0, "monthly", millis(today), null, false, dismissedAt = 1L),
            )
        }

        // Traced: 9,000 EMI plus the 2,000 bill makes 11,000 due within 7 days; 11,000 minus the
        // 10,000 balance leaves a 1,000 shortfall.
        assertEquals(1_000.0, run(), 0.0)
        val posted = notifications().single()
        assertEquals("A payment may bounce", posted.extras.getString("android.title"))
        assertEquals(
            "\u20B911,000 is due in the next 7 days, but your bank balance is \u20B910,000.",
            posted.extras.getString("android.text"),
        )
    }

    @Test
    fun coveredDuesOrNoSnapshotRaiseNothing() {
        bill("rent", 20_000.0, today.plusDays(2))
        // With no snapshot at all, KEY_SHORTFALL is absent and run returns its -1 default.
        assertEquals(-1.0, run(), 0.0)

        snapshot(today.toString().take(7), 20_000.0)
        // A balance of 20,000 against 20,000 due gives a shortfall of 0 and posts nothing.
        assertEquals(0.0, run(), 0.0)
        assertTrue(notifications().isEmpty())
    }
}
