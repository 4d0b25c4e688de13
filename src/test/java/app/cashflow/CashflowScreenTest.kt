/*
 * Tests the cash-flow calendar through AppWork, which supplies the database, session, api, Moshi
 * and the repositories, all pointed at a running backend server. Pro status is set on the server
 * for the session's user before the screen is built. Then a monthly bill stored in Room should
 * show as an outflow in this month's calendar. Saving new inputs is checked three ways: through
 * the toast, through the formatted balance on screen, and through the single stored net-worth
 * snapshot. One test stops the server before saving and expects a toast other than "Saved".
 * Another never grants Pro and expects no calendar rows.
 */
package app.cashflow

import app.repository.AuthRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.screens.Screen
import app.screens.tap
import app.screens.typeInto
import backend.BackendServer
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.work.AppWork
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The cash-flow calendar (route cashflow), a Pro feature built from what is stored. */
@RunWith(RobolectricTestRunner::class)
class CashflowScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    /**
     * Built on the server's base URL, so every repository it hands out talks to this server. It is
     * closed before the server is stopped.
     */
    private val work = AppWork(app, server.baseUrl())

    @After
    fun stop() {
        work.close()
        server.stop()
    }

    private fun screen(): Screen {
        // Builds a fresh view model for each call, from AppWork's shared pieces plus auth and
        // membership repositories made over the same api and session.
        val viewModel = CashflowViewModel(
            work.netWorth, work.recurring, work.loans, AuthRepository(work.api, work.session, app),
            ProMembershipRepository(work.api, ProStatusRepository(app, work.api)), work.session, work.moshi,
        )
        return Screen { renderScreen(null, viewModel) }
    }

    @Test
    fun aProUserSeesTheMonthBuiltFromStoredBillsAndSavesNewInputs() {
        // Pro is granted before the screen is built, so the view model's first status check
        // already sees a paid user.
        server.setPaid(work.session.getUserId(), true)
        // Local midnight on the 10th of the current month, in epoch millis. This keeps the bill
        // inside the month shown, whatever day the test runs.
        val due = YearMonth.now().atDay(10).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking { work.db.recurringPaymentDao().upsert(RecurringPaymentEntity("r1", "SUBSCRIPTION", "Netflix", 649.0, "MONTHLY", due, null, false)) }
        val screen = screen()
        // The 649 bill is expected to show as -649 in the calendar for the current year-month.
        screen.waitFor("this month's calendar") { it.contains(YearMonth.now().toString()) && it.contains("-649") }

        screen.tap("Edit starting balance, income, income day")
        screen.typeInto("Cash on hand (₹)", "15000")
        screen.typeInto("Monthly income (₹)", "60000")
        screen.tap("Save")
        // The balance is expected with a grouping separator, as "15,000", next to the "Saved"
        // toast.
        screen.waitFor("the saved inputs") { ShadowToast.getTextOfLatestToast() == "Saved" && it.any { t -> t.contains("15,000") } }
        // single() also requires that the save left exactly one snapshot row, which holds the
        // income that was typed.
        val snapshot = runBlocking { work.db.netWorthDao().observeAll().first() }.single()
        assertEquals(60000.0, snapshot.monthlyIncomeInr)
    }

    @Test
    fun aSaveThatCannotReachTheServerIsNotReportedAsSaved() {
        server.setPaid(work.session.getUserId(), true)
        val screen = screen()
        // Waits until the calendar has loaded while the server is still reachable, so only the
        // save meets the stopped server.
        screen.waitFor("this month's calendar") { it.any { t -> t.startsWith("Starting balance") } }
        server.stop()
        screen.tap("Edit starting balance, income, income day")
        screen.typeInto("Cash on hand (₹)", "15000")
        screen.tap("Save")
        // Waits for any toast first, so the next assertion checks the save's result rather than an
        // empty toast queue.
        screen.waitFor("the save's toast") { ShadowToast.getTextOfLatestToast() != null }
        assertNotEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutProNoCalendarIsBuilt() {
        val screen = screen()
        screen.waitForText(YearMonth.now().toString())
        // Lets pending work settle, so the absence check cannot pass just because the rows had not
        // been drawn yet.
        screen.idle()
        assertFalse(screen.texts().any { it.startsWith("Starting balance") })
    }
}
