/*
 * Tests the health-score detail screen, AdviceTips.AdviceTipsScreen called with no arguments,
 * which gets a HealthScoreDetailViewModel through HeldViewModel. A signed-in api on a server
 * started per test instance seeds the savings and investment data the score is built from. The
 * same session is used both for signing in and by the repository.
 */
package app.healthscore

import app.repository.HealthScoreRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.screens.signedIn
import app.ui.screens2.AdviceTips
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.InvestmentRequest
import com.pritalia.app.data.remote.SavingsInstrumentRequest
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Health-score detail (route health-score-detail, RouteContentFactory id 3). */
@RunWith(RobolectricTestRunner::class)
class HealthScoreDetailScreenTest {
    private val session = SessionStore(RuntimeEnvironment.getApplication())
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun show(api: ApiService): Screen {
        val vm = HealthScoreDetailViewModel(HealthScoreRepository(api, session))
        return Screen { HeldViewModel(vm) { AdviceTips.AdviceTipsScreen() } }
    }

    @Test
    fun showsTheServersScoreWithItsFactors() {
        val api = signedIn(server, session)
        runBlocking {
            api.createSavingsInstrument(SavingsInstrumentRequest("s1", "FD", "Bank FD"))
            // One savings instrument and one investment give the two asset kinds.
            api.createInvestment(InvestmentRequest("i1", "mutual_fund", "Index fund", 50_000.0))
        }
        val screen = show(api)
        // Two asset kinds make diversification 50, the only factor with data, so the score is 50.
        screen.waitForText("Fairly Good")
        assertTrue("50" in screen.texts())
        // The income and expense factors have no data, so they show this hint instead of a value.
        screen.waitForText("Not enough income/expense history yet")
    }

    @Test
    fun aFailedLoadSaysSo() {
        val api = signedIn(server, session)
        // The server is stopped after signing in, so the session is valid but the load fails.
        server.stop()
        show(api).waitForText("Couldn't load your health score.")
    }
}
