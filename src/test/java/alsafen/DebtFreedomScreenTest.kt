/*
 * Tests the debt-freedom screen as MonthNavigator draws it around a held view model. The setup is
 * a local BackendServer, an in-memory database seeded with two loans, and a saved session. One
 * case checks that an unpaid user sees only the PRO gate. The other marks the user paid, then
 * checks the payoff order, the monthly EMI total, that the per-loan share bars sum to one, and
 * that tapping Snowball changes the strategy.
 */
package alsafen

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.awaitMain
import app.insights.DebtStrategy
import app.memoryDb
import app.repository.LoanRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.ui.screens2.MonthNavigator
import app.apiFor
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.LoanEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Route debt-freedom: RouteContent's default case, MonthNavigator with no view model passed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DebtFreedomScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system choose a free port.
     */
    private val server = BackendServer.start(0)
    private val db = memoryDb()
    /**
     * The paid test later marks this same user id, "debtor", as paid on the server.
     */
    private val session = SessionStore(app).apply { saveSession("debtor", "token") }

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    private fun show(): Pair<Screen, AlsaFenViewModel> {
        val api = apiFor(server)
        // 365 days in milliseconds. Both loans are dated this far back from the current time.
        val year = 365L * 24 * 3600 * 1000
        runBlocking {
            db.loanDao().upsert(LoanEntity("car", "CAR", "HDFC Bank", null, 600_000.0, 9.0, System.currentTimeMillis() - year, 60, 12_455.0, null))
            db.loanDao().upsert(LoanEntity("card", "PERSONAL", "ICICI Bank", null, 100_000.0, 14.0, System.currentTimeMillis() - year, 24, 4_801.0, null))
        }
        val vm = AlsaFenViewModel(LoanRepository(api, db.loanDao()), ProMembershipRepository(api, ProStatusRepository(app, api)), session)
        return Screen { HeldViewModel(vm) { MonthNavigator(rememberNavController()) } } to vm
    }

    @Test
    fun withoutProTheLoansStayBehindTheGate() {
        val (screen, vm) = show()
        awaitMain { !vm.uiState.value.loading }
        assertTrue("Debt Freedom is a PRO feature" in screen.texts())
        assertTrue(screen.texts().none { it.endsWith("Car loan") })
    }

    @Test
    fun aProUserSeesThePlanAndSwitchesToSnowball() {
        // The paid flag is set before show() builds the view model, so the screen opens past the
        // gate.
        server.setPaid("debtor", true)
        val (screen, vm) = show()
        awaitMain { vm.uiState.value.plan != null && "1. ICICI Bank Personal loan" in screen.texts() }
        // 12,455 + 4,801 = 17,256, the two seeded EMIs added together.
        assertTrue("₹17,256/month in EMIs across 2 loans" in screen.texts())
        assertTrue("2. HDFC Bank Car loan" in screen.texts())
        // Each loan's bar is its share of the balance left, so the two bars make one whole (the
        // extra payment's slider is the range with steps).
        val bars = screen.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }
        val shares = bars.filter { it.steps == 0 }.map { it.current }
        assertEquals(2, shares.size)
        assertEquals(1f, shares.sum(), 0.01f)
        screen.click("Snowball")
        awaitMain { "Snowball: clear the smallest balance first — quick early wins for momentum." in screen.texts() }
        assertEquals(DebtStrategy.SNOWBALL, vm.uiState.value.strategy)
    }
}
