/*
 * Robolectric tests that render the safety-net content under a held NetWorthViewModel, backed by
 * an in-process BackendServer and an in-memory database. show() wires every repository to the same
 * api and database. It sets the account's paid flag on the server and checks PRO status before it
 * can stop the server, so the gate is decided while the figure loads can still fail. One test
 * checks that an unpaid account sees only the gate. The other restarts the server on the same
 * port, creates a loan and pulls to refresh to see the server's figures.
 */
package app.networth.ui

import android.os.SystemClock
import android.view.MotionEvent
import androidx.navigation.compose.rememberNavController
import app.memoryDb
import app.network.ComposeUtils
import app.repository.BelreTorRepository
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.screens.waitForLaidOut
import app.apiFor
import app.screens.moshi
import app.zalvenor.RecurringStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.LoanRequest
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Route safety-net: ComposeUtils.SafetyNetContent as RouteContent calls it, with no view model passed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SafetyNetScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a var because the second test replaces it with a server started on the first one's
     * port; stop() then stops whichever server is current.
     */
    private var server = BackendServer.start(0)
    private val db = memoryDb()
    /**
     * The session's user "saver" is the account show() marks paid or unpaid on the server.
     */
    private val session = SessionStore(app).apply { saveSession("saver", "token") }

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    private fun show(paid: Boolean, serverDown: Boolean = false): Screen {
        val api = apiFor(server)
        server.setPaid("saver", paid)
        // runBlocking finishes the status check while the server is still up, so the paid flag is
        // known even when the server is stopped next.
        val pro = ProStatusRepository(app, api).apply { runBlocking { checkProStatus("saver") } }
        // Stopping only after the status check means just the later loads of figures fail.
        if (serverDown) server.stop()
        val loans = LoanRepository(api, db.loanDao())
        val vm = NetWorthViewModel(
            BelreTorRepository(api), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()), loans,
            RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, loans),
            NetWorthRepository(api, db.netWorthDao(), moshi), ProMembershipRepository(api, pro), session, moshi,
        )
        // The view model argument is null, so the content takes the view model from
        // HeldViewModel's store.
        return Screen { HeldViewModel(vm) { ComposeUtils.SafetyNetContent(rememberNavController(), null) } }
    }

    @Test
    fun withoutProOnlyTheGateShows() {
        val screen = show(paid = false)
        screen.waitForLaidOut("Safety Net is a PRO feature")
        // Behind the gate no figure labels are composed, so "Debt-to-income" must be absent.
        assertTrue(screen.texts().none { it == "Debt-to-income" })
    }

    /** Drags the list down from its top and lets go, as a person pulls to refresh. */
    private fun pullDown(screen: Screen) {
        val view = screen.activity.window.decorView
        val x = view.width / 2f
        // Each event has down time 0 and the current uptime, and is recycled right after dispatch
        // to the decor view.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0).also {
            view.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 100f)
        // Thirty moves of 40 px carry the finger from y 100 to 1300, with idle() after each so
        // every step is handled before the next one.
        for (step in 1..30) {
            touch(MotionEvent.ACTION_MOVE, 100f + step * 40f)
            screen.idle()
        }
        // The release is at y 1300, where the last move ended: 100 + 30 × 40.
        touch(MotionEvent.ACTION_UP, 1300f)
        screen.idle()
    }

    @Test
    fun aFailedLoadLeavesTheNotEnoughDataNoteUntilAPullLoadsTheServersFigures() {
        // The port is read before show() stops the server, so the restarted server answers at the
        // address the api client already uses.
        val port = URI(server.baseUrl()).port
        // Nothing is stored on the phone, so the figures come from the server, which is down.
        val screen = show(paid = true, serverDown = true)
        screen.waitForLaidOut("Not enough tracked income and spending yet.")
        server = BackendServer.start(port)
        runBlocking {
            // A loan of 2,000,000 at 8.5% over 240 months with an EMI of 17,356, which the screen
            // should show as "₹17,356 a month in EMIs".
            apiFor(server).createLoan(LoanRequest("l1", "HOME", "HDFC Bank", null, 2_000_000.0, 8.5, "2024-01-05T00:00:00Z", 240, 17_356.0, null))
        }
        // Only the pull reloads the figures; before it, the screen keeps the note from the failed
        // load.
        pullDown(screen)
        screen.waitForLaidOut("₹17,356 a month in EMIs")
        assertTrue("Debt-to-income" in screen.texts())
    }
}
