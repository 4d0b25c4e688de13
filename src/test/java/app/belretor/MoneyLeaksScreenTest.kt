/*
 * Opens the money-leaks route through ScreenRoute with a BelreTorViewModel held by HeldViewModel,
 * over a fresh in-memory database and a BackendServer, both created per test instance and closed
 * after each test. show marks the session's user as PRO on the server, runs ProStatusRepository's
 * check so the status is stored, inserts two identical Saturday Netflix charges and optionally
 * uploads them. Only after that does it build the view model. One test reads the server's report
 * and steps back a month; the other uses an unreachable API and expects the duplicate found on the
 * device.
 */
package app.belretor

import androidx.navigation.compose.rememberNavController
import app.memoryDb
import app.repository.BelreTorRepository
import app.repository.LoanRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RecurringPaymentSync
import app.zalvenor.RecurringStore
import app.repository.TransactionRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.ui2.ScreenRoute
import app.unreachableApi
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.ApiService
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Money leaks, through the route's entry (ScreenRoute) over the stand-in's leak report. */
@RunWith(RobolectricTestRunner::class)
class MoneyLeaksScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    /**
     * memoryDb opens the database immediately, so closing it in stop does not meet a first query
     * still opening it.
     */
    private val db = memoryDb()

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /** The same charge twice on a Saturday: a duplicate, and all of the 90 days' spend on a weekend. */
    private fun show(api: ApiService, upload: Boolean): Screen {
        // Noon UTC on the latest Saturday up to today, so both rows fall on a weekend day within
        // the last 90 days.
        val saturday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
            .atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        val transactions = TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao())
        // The report is PRO only: the stand-in is told this user paid, and the app's own check stores it.
        val session = SessionStore(app)
        server.setPaid(session.getUserId(), true)
        // This check always goes to the real server, even when api is unreachable, so PRO status
        // is stored in both tests.
        runBlocking { ProStatusRepository(app, apiFor(server)).checkProStatus(session.getUserId()) }
        runBlocking {
            db.smsTransactionDao().insertAll(listOf("a", "b").map {
                SmsTransactionEntity(it, "hash-$it", "VK-HDFCBK", 499.0, "Netflix", "entertainment", parsedVia = "regex", txnDate = saturday)
            })
            // With no upload the server holds none of these rows; the failing test skips it
            // because no server is reachable.
            if (upload) transactions.uploadUnsynced("anonymous")
        }
        // Built only after PRO status is stored and the rows exist.
        val vm = BelreTorViewModel(
            BelreTorRepository(api), transactions,
            RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, LoanRepository(api, db.loanDao())),
            ProMembershipRepository(api, ProStatusRepository(app, api)), session,
        )
        return Screen { HeldViewModel(vm) { ScreenRoute(rememberNavController()) } }
    }

    @Test
    fun showsTheServersLeaksAndAnEarlierMonthAsItStood() {
        val screen = show(apiFor(server), upload = true)
        screen.waitForText("Possible duplicate charges")
        screen.waitForText("~₹166/month")
        check(screen.texts().containsAll(listOf("Money Leaks", "Live view", "Netflix")))

        // An earlier month is worked out on the device.
        screen.click("<")
        screen.waitForText("As it stood at month-end")
        val last = YearMonth.now().minusMonths(1)
        // The header shows the previous month's full name in the default locale, followed by its
        // year.
        check(last.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + last.year in screen.texts())
    }

    @Test
    fun aFailedLoadFallsBackToTheAnalysisOnTheDevice() {
        // The API is unreachable and nothing was uploaded, so the duplicate finding and Netflix
        // can come only from the local rows.
        val screen = show(unreachableApi(), upload = false)
        screen.waitForText("Possible duplicate charges")
        check("Netflix" in screen.texts())
    }
}
