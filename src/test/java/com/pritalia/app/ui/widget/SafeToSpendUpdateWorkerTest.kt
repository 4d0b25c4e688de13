/*
 * Runs SafeToSpendUpdateWorker over rows written straight into Room, and checks both the figure in
 * its output data and the texts of the Glance widget bound as id 7. The expected figure is built
 * as follows: take each sender's latest transaction that has a balance and add those balances,
 * subtract the active recurring payments due this month, divide by the days left including today,
 * and floor the result at zero. With an empty database the output carries no figure at all.
 */
package com.pritalia.app.ui.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.work.AppWork
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SafeToSpendUpdateWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork

    @Before
    fun setUp() {
        work = AppWork(app)
    }

    @After
    fun tearDown() = work.close()

    /**
     * Local midnight of the date, in epoch millis, as the recurring entities' due dates are
     * stored.
     */
    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun sms(id: String, sender: String, date: Long, balance: Double?) =
        SmsTransactionEntity(id, "h$id", sender, 100.0, "Shop", "food", balanceAfterTxn = balance, parsedVia = "regex", txnDate = date)

    /** The texts the home screen shows for widget 7, once Glance has rendered it. */
    private fun widgetTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        // getViewFor gives null until a view exists for the widget, so the list is then empty and
        // the polling loop keeps waiting.
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(7)?.let { collect(it) }
        return texts
    }

    private fun refresh() = OneTimeWorkRequestBuilder<SafeToSpendUpdateWorker>().build().let {
        work.workManager.enqueue(it)
        work.awaitFinished(it.id).outputData
    }

    @Test
    fun safeToSpendIsTheLatestBalancesLessBillsStillDueSpreadOverTheMonthsDaysLeft() {
        // A widget placed on the home screen shows the figure.
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, SafeToSpendWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(provider)
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, provider)

        // Runs before any rows exist: with no balance the key is left out entirely rather than set
        // to zero.
        assertFalse(refresh().keyValueMap.containsKey(SafeToSpendUpdateWorker.KEY_SAFE_TO_SPEND))

        val today = LocalDate.now()
        // Today counts as a day left. On the 21st of a 30-day month this gives 30 − 21 + 1 = 10.
        val daysLeft = today.lengthOfMonth() - today.dayOfMonth + 1
        runBlocking {
            work.db.smsTransactionDao().insertAll(
                listOf(
                    sms("a1", "VK-HDFCBK", 1_000L, 90_000.0),
                    sms("a2", "VK-HDFCBK", 2_000L, 40_000.0),
                    sms("a3", "VK-HDFCBK", 3_000L, null),
                    sms("b1", "AD-ICICIT", 1_500L, 20_000.0),
                ),
            )
            val recurring = work.db.recurringPaymentDao()
            recurring.upsert(RecurringPaymentEntity("due", "EMI", "Car EMI", 12_000.0, "monthly", millis(today), null, true))
            recurring.upsert(RecurringPaymentEntity("next", "EMI", "Next", 5_000.0, "monthly", millis(today.plusMonths(1).withDayOfMonth(1)), null, true))
            recurring.upsert(RecurringPaymentEntity("off", "EMI", "Off", 5_000.0, "monthly", millis(today), null, true, active = false))
        }

        // Working the figure: HDFC's latest balance is a2's 40,000, since a3 is newer but has no
        // balance. ICICI adds 20,000, for 60,000. Subtracting the 12,000 EMI due today gives
        // 48,000. "next" falls due next month and "off" is inactive, so neither counts. On the
        // 21st of a 30-day month the result is 4,800 a day.
        assertEquals(48_000.0 / daysLeft, refresh().getDouble(SafeToSpendUpdateWorker.KEY_SAFE_TO_SPEND, -1.0), 1e-9)
        val expected = listOf("Safe to spend today", "\u20b9" + String.format("%,.0f", 48_000.0 / daysLeft))
        val end = System.currentTimeMillis() + 10_000
        // Glance renders asynchronously on the main looper, so the looper is idled in 100 ms steps
        // for up to 10 s of real time until the texts match.
        while (widgetTexts() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(expected, widgetTexts())
    }

    @Test
    fun billsAboveTheBalanceGiveZeroNotLess() {
        runBlocking {
            work.db.smsTransactionDao().insert(sms("a", "VK-HDFCBK", 1_000L, 1_000.0))
            work.db.recurringPaymentDao().upsert(
                RecurringPaymentEntity("rent", "RENT", "Rent", 30_000.0, "monthly", millis(LocalDate.now()), null, false),
            )
        }
        // The 30,000 bill against a 1,000 balance would give a negative figure; the worker reports
        // 0.0.
        assertEquals(0.0, refresh().getDouble(SafeToSpendUpdateWorker.KEY_SAFE_TO_SPEND, -1.0), 0.0)
    }
}
